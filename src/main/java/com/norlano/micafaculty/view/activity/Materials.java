/*
 * Shows the study-materials screen: a NonSwipeableViewPager with tabs from
 * MaterialsFragmetPagerAdapter, and a floating add button that opens AddMaterials for the current
 * tab. Students never see the button; other users see it only when the "create_material"
 * preference is "1". The launching intent's KEY_FROM picks the starting tab, and a "news_id" extra
 * starts ReadNewsService. onCancel returns to the previous screen.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityMaterialsBinding;
import com.norlano.micafaculty.utility.NonSwipeableViewPager;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.view.adaptor.MaterialsFragmetPagerAdapter;

public class Materials extends BaseActivity {

    ActivityMaterialsBinding binding;
    NonSwipeableViewPager viewPager;
    int mSelectedMaterials;
    String news_id = "";

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       binding = DataBindingUtil.setContentView(this,R.layout.activity_materials);

        setToolbar();

        MaterialsFragmetPagerAdapter adapter = new MaterialsFragmetPagerAdapter(this, getSupportFragmentManager());
        // The pager is looked up by id and cast, so the layout's "viewpager" view must be a
        // NonSwipeableViewPager or a ClassCastException is thrown.
        viewPager = (NonSwipeableViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        binding.slidingTabs.setupWithViewPager(viewPager);
        // If the key was never stored, the default "0" keeps the button hidden.
        String createPermission = SharedPreferenceManager.read("create_material", "0");


        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.materials));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The student check comes first, so a student never sees the button, even with
        // create_material set to "1".
        if(SharedPreferenceManager.isStudent()) {
            binding.fabAddAssignment.setVisibility(View.GONE);
        } else if (createPermission.equalsIgnoreCase("1"))
            {
            binding.fabAddAssignment.setVisibility(View.VISIBLE);
        } else {
            binding.fabAddAssignment.setVisibility(View.GONE);
        }

        binding.fabAddAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current tab index becomes "material_type"; tab 0 sends 0.
                mSelectedMaterials = viewPager.getCurrentItem();
                Intent intent = new Intent(getApplicationContext(), AddMaterials.class);
                intent.putExtra("material_type",mSelectedMaterials);
                startActivity(intent);
            }
        });
        try{
            // Missing extras or a missing KEY_FROM throws a NullPointerException that is caught
            // below. The pager then stays on page 0 and ReadNewsService is not started.
            String from = getIntent().getExtras().getString("KEY_FROM");
            if (from.equalsIgnoreCase("StudyMaterial")) {
                // Only "StudyMaterial", ignoring case, opens tab 0; any other value opens tab 1.
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }

            news_id = getIntent().getStringExtra("news_id");
            if (Utils.isValidString(news_id)) {
                Intent startReadNewsService = new Intent(this, ReadNewsService.class);
                startReadNewsService.putExtra("NEWSID", "" + news_id);
                startService(startReadNewsService);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setToolbar(){
        try {

            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.materials));
        }catch(Exception e){e.printStackTrace();}
    }

    /**
     * Delegates to onBackPressed and prints any exception instead of letting it propagate.
     */
    public void onCancel() {
        try {
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
