/*
 * Shows the result screen after a passed exam. It reads the "languageselect" value from the
 * "Context" preferences, using "english" when it is unset. Only when that value is "gujarati" does
 * it swap three labels for Gujarati strings; other languages keep the layout text. One card opens
 * Book and the other opens Exam for another attempt. Both finish this screen first, so back
 * navigation never returns to it.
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

public class Pass extends AppCompatActivity {
    CardView cv_menu,cv_exam;
    TextView txt_pass_exam,exam_pass_home,exam_pass_exam;
    SharedPreferences sharedPreferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        txt_pass_exam=findViewById(R.id.txt_pass_exam);
        exam_pass_home=findViewById(R.id.exam_pass_home);
        exam_pass_exam=findViewById(R.id.exam_pass_exam);
        sharedPreferences=getSharedPreferences("Context",MODE_PRIVATE);
        String st=sharedPreferences.getString("languageselect","english");
        if(st.equals("gujarati")) {
            txt_pass_exam.setText(getString(R.string.guj13));
            exam_pass_home.setText(getString(R.string.guj14));
            exam_pass_exam.setText(getString(R.string.guj15));
        }
        // These cards are looked up after the language block, which only touches the TextViews.
        // They must be found before the listeners below are attached, or setOnClickListener would
        // run on null.
        cv_menu = findViewById(R.id.cv_menu);
        cv_exam = findViewById(R.id.cv_exam);
        // Despite its field name, cv_menu leads to the Book screen, which is the same screen the
        // fail result opens.
        cv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pass.this, Book.class);
                startActivity(intent);
                finish();
            }
        });
        cv_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pass.this, Exam.class);
                startActivity(intent);
                finish();
            }
        });

    }
    /**
     * The up arrow behaves like the system back button. Other menu items use the default handling.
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
