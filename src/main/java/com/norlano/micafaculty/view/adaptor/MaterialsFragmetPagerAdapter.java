package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.MaterialsFragment;

/**
 * Pager for the study material (0) and course outline (1) tabs, in the order of the
 * "material_type" index that AddMaterials reads.
 */
public class MaterialsFragmetPagerAdapter extends FragmentPagerAdapter {
    Context mContext;

    public MaterialsFragmetPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return MaterialsFragment.newInstance(position == 0 ? "StudyMaterial" : "CourseOutline");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.study_material : R.string.course_outline);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
