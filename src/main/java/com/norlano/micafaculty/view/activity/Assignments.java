/*
 * Hosts the faculty assignment screen: a view pager with current and completed tabs, a filter icon
 * and an add button. The add button places AddAssignmentFragment into frame_assignments and hides
 * the pager, tabs, filter icon and button. onCancel removes that fragment and shows them again.
 * The activity shares an activity-scoped AssignmentViewModel with its fragments. It reloads the
 * "current" list only when Constants.isReloadRequire has been set. The filter icon passes the sort
 * request to whichever tab fragment is currently shown.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAssignmentsBinding;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.view.adaptor.AssignmentFragmentPagerAdapter;
import com.norlano.micafaculty.view.fragment.AddAssignmentFragment;
import com.norlano.micafaculty.view.fragment.CompletedAssignmentFragment;
import com.norlano.micafaculty.view.fragment.CurrentAssignmentFragment;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

/**
 * Faculty assignments: current and completed tabs, a sort sheet for the shown tab, and the add
 * form (AddAssignmentFragment) shown over the tabs in frame_assignments.
 */
public class Assignments extends BaseActivity {

    ActivityAssignmentsBinding binding;
    /**
     * The same instance CurrentAssignmentFragment uses. Only that fragment registers itself as its
     * callback target, so this activity never calls setActivity on it.
     */
    AssignmentViewModel viewModel;
    AssignmentFragmentPagerAdapter adapter;
    AddAssignmentFragment addAssignmentFragment;

    /**
     * DataBindingUtil.setContentView goes through this method, so the drawer is built after the
     * layout is inflated in onCreate.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assignments);
        // Scoped to this activity, so fragments that ask for the same class from it get this
        // instance.
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        binding.setActivity(this);
        binding.setData(viewModel);
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.assignments));
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new AssignmentFragmentPagerAdapter(this, getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);

        // Only the stored flag "1" shows the add button; a missing value reads as "0" and hides
        // it.
        binding.fabAddAssignment.setVisibility(SharedPreferenceManager.read("create_assignment", "0").equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
        binding.fabAddAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new form is created on every tap, and the field holds it so that onCancel can
                // remove this exact instance.
                addAssignmentFragment = new AddAssignmentFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.frame_assignments, addAssignmentFragment).commit();
                showList(View.GONE);
            }
        });
        binding.imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the pager has no registered fragment at this position, neither branch matches
                // and the tap does nothing.
                Fragment fragment = adapter.getRegisteredFragment(binding.viewpager.getCurrentItem());
                if (fragment instanceof CurrentAssignmentFragment) {
                    ((CurrentAssignmentFragment) fragment).SelectFilter(Assignments.this);
                } else if (fragment instanceof CompletedAssignmentFragment) {
                    ((CompletedAssignmentFragment) fragment).SelectFilter(Assignments.this);
                }
            }
        });

        // When opened from a news item, its id is handed to ReadNewsService.
        String news_id = getIntent().getStringExtra("news_id");
        if (Utils.isValidString(news_id)) {
            Intent intent = new Intent(this, ReadNewsService.class);
            intent.putExtra("NEWSID", "" + news_id);
            startService(intent);
        }
    }

    /**
     * Closes the add form and shows the tabs again, reloading the current list when the form
     * sent an assignment.
     */
    public void onCancel() {
        // The null check makes a second call harmless; the field is cleared so that the same
        // fragment is not removed twice.
        if (addAssignmentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(addAssignmentFragment).commit();
            addAssignmentFragment = null;
        }
        showList(View.VISIBLE);
        // The flag is reset before the reload, so one sent assignment triggers exactly one reload
        // of the "current" list.
        if (Constants.isReloadRequire.get()) {
            Constants.isReloadRequire.set(false);
            viewModel.getList("current");
        }
    }

    /**
     * One visibility value is applied to all four views together, so they are always hidden or
     * shown as a group.
     */
    private void showList(int visibility) {
        binding.viewpager.setVisibility(visibility);
        binding.slidingTabs.setVisibility(visibility);
        binding.imgFilter.setVisibility(visibility);
        binding.fabAddAssignment.setVisibility(visibility);
    }
}
