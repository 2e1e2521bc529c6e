/*
 * Supplies a two-tab pager: position 0 shows LostItemFragment and position 1 shows
 * MessageFragment, titled from the lost-item and found-item string resources.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.LostItemFragment;
import com.norlano.micafaculty.view.fragment.MessageFragment;

public class LostAndFoundPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public LostAndFoundPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext=context;
    }

    @Override
    public Fragment getItem(int i) {

        // Positions other than 0 and 1 fall back to LostItemFragment; with a count of 2 the pager
        // does not request them.
        if(i==0){
            return new LostItemFragment();
        }
        else if(i==1){
            return new MessageFragment();
        }
        else
            return  new LostItemFragment();

    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch(position){

            case 0 :
                return mContext.getString(R.string.lost_item);
            case 1 :
                return mContext.getString(R.string.found_item);

        }
        // Out-of-range positions get no title.
        return null;
    }


    @Override
    public int getCount() {
        return 2;
    }

}
