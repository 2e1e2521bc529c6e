/*
 * Supplies the pages of a gallery pager: photos at position 0 and videos at position 1, each
 * titled from a string resource.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.CurrentAssignmentFragment;
import com.norlano.micafaculty.view.fragment.PhotoFragment;
import com.norlano.micafaculty.view.fragment.VideoFragment;

public class GalleryFragmentPagerAdapter extends FragmentPagerAdapter  {

    private Context mContext;

    public GalleryFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext=context;
    }

    @Override
    public Fragment getItem(int i) {

        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet,
        // so each call builds a fresh instance; any position other than 0 or 1 yields a
        // CurrentAssignmentFragment.
        if(i==0){
            return new PhotoFragment();
        }
        else if(i==1){
            return new VideoFragment();
        }
        else
            return  new CurrentAssignmentFragment();

    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch(position){

            case 0 :
                return mContext.getString(R.string.photo);
            case 1 :
                return mContext.getString(R.string.video);

        }
        // Positions other than 0 and 1 get no title.
        return null;
    }


    @Override
    public int getCount() {
        // With a count of 2, the pager asks only for positions 0 and 1.
        return 2;
    }

}
