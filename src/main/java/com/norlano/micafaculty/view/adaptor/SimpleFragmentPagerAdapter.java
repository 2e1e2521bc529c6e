package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.OngoingEventsFragment;
import com.norlano.micafaculty.view.fragment.PastEventsFragment;
import com.norlano.micafaculty.view.fragment.WhatsNewFragment;

/**
 * Pager with three event tabs: ongoing at position 0, past at 1 and new at 2.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new OngoingEventsFragment();
        } else if (i == 1) {
            return new PastEventsFragment();
        } else {
            return new WhatsNewFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.ongoing_events);
            case 1:
                return mContext.getString(R.string.past_events);
            case 2:
                return mContext.getString(R.string.new_events);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem and getPageTitle.
        return 3;
    }

}
