/*
 * Lets the user choose the exam language. Each of the four buttons writes its language under the
 * "languageselect" key in the "Context" preferences and closes the screen. Fail and Pass read that
 * same key and file, so the stored strings must match the values they compare against. For
 * example, Gujarati is stored as "gujarati", not as the field's spelling. A single editor, created
 * in onCreate, is shared by all four click listeners.
 */
package com.brireto.vehicledetails.Exam;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brireto.vehicledetails.R;

public class Selecet_Language extends AppCompatActivity {
    Button english, gujrati, hindi, marathi;
    SharedPreferences sharedPreferences;
    TextView selectlanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecet__language);

        // The toolbar must be installed with setSupportActionBar before getSupportActionBar() is
        // called. Otherwise the up-button calls below would not configure this toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar_select);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.myarrow);
        selectlanguage = findViewById(R.id.selectlanguage);
        sharedPreferences = getSharedPreferences("Context", MODE_PRIVATE);
        // Each listener puts one value and then commits, so a tap writes only its own language.
        // Because commit saves synchronously, the new choice is stored before finish() returns
        // control to the previous screen.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        hindi = findViewById(R.id.hindi);
        english = findViewById(R.id.english);
        marathi = findViewById(R.id.marathi);
        gujrati = findViewById(R.id.gujrati);
        // The font is loaded from the app's assets by file name, so "RobotoSlab-Regular.ttf" must
        // be present there, or the font can't load. It is applied only to the heading, not to the
        // buttons.
        Typeface customfont = Typeface.createFromAsset(getAssets(), "RobotoSlab-Regular.ttf");
        selectlanguage.setTypeface(customfont);


        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("languageselect", "hindi");
                editor.commit();
                Selecet_Language.this.finish();
            }
        });
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("languageselect", "english");
                editor.commit();
                Selecet_Language.this.finish();
            }
        });
        marathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("languageselect", "marathi");
                editor.commit();
                Selecet_Language.this.finish();
            }
        });
        gujrati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is "gujarati", the exact string Fail and Pass check before
                // switching to Gujarati text.
                editor.putString("languageselect", "gujarati");
                editor.commit();
                Selecet_Language.this.finish();
            }
        });
    }

    /**
     * The up arrow closes the screen without changing the stored language, and the call still
     * passes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
