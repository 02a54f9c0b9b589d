/*
 * Shows the result screen after a failed exam. It reads the "languageselect" value that
 * Selecet_Language stores in the "Context" preferences, using "english" when it is unset. Only
 * when that value is "gujarati" does it replace the two labels with Gujarati strings; every other
 * language keeps the layout text. Tapping the card opens Book and finishes this screen.
 */
package com.brireto.vehicledetails.Exam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brireto.vehicledetails.R;

public class Fail extends AppCompatActivity {
    CardView cv_book;
    TextView txt_fail_all,txt_fail_questn_book,txt_fail_answer;
    SharedPreferences sharedPreferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail);
        cv_book = findViewById(R.id.cv_book);
        txt_fail_questn_book=findViewById(R.id.txt_fail_questn_book);
        txt_fail_all=findViewById(R.id.txt_fail_all);
        sharedPreferences=getSharedPreferences("Context",MODE_PRIVATE);
        String st=sharedPreferences.getString("languageselect","english");
        if(st.equals("gujarati")) {
            txt_fail_questn_book.setText(getString(R.string.guj11));
            txt_fail_all.setText(getString(R.string.guj10));
        }
        // Calling finish() after starting Book removes this result screen, so going back from Book
        // skips it.
        cv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fail.this, Book.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * The toolbar's up arrow behaves like the system back button. All other menu items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return  true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
