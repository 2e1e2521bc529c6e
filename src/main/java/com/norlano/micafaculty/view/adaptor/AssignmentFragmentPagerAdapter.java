/*
 * Feeds two tabs to a ViewPager: current assignments on page 0 and completed assignments on page
 * 1, each titled from string resources. It also records the live fragment for each page in a
 * SparseArray. An entry is added when the pager instantiates the page and removed when the pager
 * destroys it, so callers can reach an on-screen fragment through getRegisteredFragment.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.CompletedAssignmentFragment;
import com.norlano.micafaculty.view.fragment.CurrentAssignmentFragment;

public class AssignmentFragmentPagerAdapter extends FragmentPagerAdapter {
    Context mContext;
    /**
     * Keyed by page position. An entry exists only between instantiateItem and destroyItem for
     * that page.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    public AssignmentFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each call. FragmentPagerAdapter only calls this when its
        // FragmentManager holds no fragment for the page yet.
        switch (position) {
            case 0:
                return new CurrentAssignmentFragment();
            case 1:
                return new CompletedAssignmentFragment();
            case 2:
                return new CurrentAssignmentFragment();

        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            case 0:
                return mContext.getString(R.string.current_assignments);
            case 1:
                return mContext.getString(R.string.completed_assignments);

        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the FragmentManager restored, not one made by
        // getItem. Registering here keeps the map pointing at the fragment actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }
    /**
     * Returns null for any page that is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
    @Override
    public int getCount() {
        // The pager sees exactly two pages, which matches the two titles returned by getPageTitle.
        return 2;
    }
}
