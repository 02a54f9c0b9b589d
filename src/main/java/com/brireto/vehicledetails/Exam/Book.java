/*
 * Shows the question book as two tabs over a ViewPager, with PagerAdapter supplying one page per
 * tab. Two listeners keep the pager and the tab strip in step both ways: swiping selects the
 * matching tab, and tapping a tab moves the pager.
 */
package com.brireto.vehicledetails.Exam;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brireto.vehicledetails.Exam.Adapter.PagerAdapter;
import com.brireto.vehicledetails.R;

/**
 * The question book: a Questions tab and a Road Signs tab in the chosen language.
 */
public class Book extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Questions"));
        tabLayout.addTab(tabLayout.newTab().setText("Road Signs"));
        ViewPager viewPager = findViewById(R.id.pager);
        // The page count is read from the tabs added above, so the tabs must be added first.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Without this listener, tapping a tab would highlight it but leave the page unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
