/*
 * Backs a two-page grievances pager in which both pages show a MyGrievancesFragment and only the
 * first page has a title.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.MyGrievancesFragment;

public class GrievancesFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public GrievancesFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext=context;
    }

    @Override
    public Fragment getItem(int i) {

        // The index is ignored, so every page gets its own new MyGrievancesFragment.
        return new MyGrievancesFragment();

    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch(position){

            case 0 :
                return mContext.getString(R.string.all_grievances);
            // The second page gets no title, just like any position past 1.
            case 1 : return null;

        }
        return null;
    }


    @Override
    public int getCount() {
        // Two pages, so only positions 0 and 1 are requested.
        return 2;
    }


}
