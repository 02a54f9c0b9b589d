/*
 * Supplies the pages of a tabbed pager. Position 0 builds a new QuestionsFrag and position 1
 * builds a new Road_Signs fragment. The page count is the tab count passed to the constructor, and
 * getItem returns null for any position other than 0 or 1.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brireto.vehicledetails.Exam.Fragments.QuestionsFrag;
import com.brireto.vehicledetails.Exam.Fragments.Road_Signs;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new QuestionsFrag();
            case 1:
                return new Road_Signs();
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
