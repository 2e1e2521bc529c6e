/*
 * Events screen with a navigation drawer and a tabbed view pager. onCreate binds the layout, which
 * sets up the drawer through the setContentView override, obtains EventViewModel, sets the toolbar
 * title and links the sliding tabs to a pager filled by SimpleFragmentPagerAdapter.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityEventBinding;
import com.norlano.micafaculty.view.adaptor.SimpleFragmentPagerAdapter;
import com.norlano.micafaculty.viewmodel.EventViewModel;

public class EventActivity extends BaseActivity {
    EventViewModel viewModel;
    ActivityEventBinding binding;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EventActivity.this, R.layout.activity_event);
        viewModel = ViewModelProviders.of(EventActivity.this).get(EventViewModel.class);
        setToolbar();
        binding.setData(viewModel);
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(EventActivity.this, getSupportFragmentManager());
        binding.viewpager.setAdapter(simpleFragmentPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild those fragments.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
    }

    private void setToolbar() {
        try {
            //set toolbar and its title
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            // If the toolbar setup fails, the error is printed and the screen carries on without
            // the title.
            getSupportActionBar().setTitle(getResources().getString(R.string.events));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
