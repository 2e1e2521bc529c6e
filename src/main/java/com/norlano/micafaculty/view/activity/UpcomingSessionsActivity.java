/*
 * Lists upcoming sessions fetched through DashboardViewModel and lets the user reschedule, edit or
 * delete one through RearrangeScheduleDialogUpcomingSessions. onCreate starts the fetch, builds
 * the adapter and observes upcomingSessionList, which alone decides between the list and the
 * no-data text. After a dialog reports code "200", the sessions are fetched again. Request
 * progress comes back through the onApiCall methods, which only show a progress bar or a snackbar.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityUpcomingSessionsBinding;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.dialogs.RearrangeScheduleDialog;
import com.norlano.micafaculty.utility.dialogs.RearrangeScheduleDialogUpcomingSessions;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.UpcomingSessionAdapter;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UpcomingSessionsActivity extends AppCompatActivity implements onApiCall {

    ActivityUpcomingSessionsBinding binding;
    DashboardViewModel viewModel;
    List<Upcomingsession> upcomingsession;
    private UpcomingSessionAdapter upcomingSessionAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_sessions);

        setToolbar();
        upcomingsession = new ArrayList<>();
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        viewModel.setActivity(this, this);
        binding.setActivity(this);
        // The fetch starts before the observer is registered. LiveData delivers its latest value
        // once an observer becomes active, so an early result still reaches the list.
        viewModel.CallUpcomingSession();
        // The adapter must exist before the observer's first callback, which calls setList on it.
        setUpcomingSession();


        viewModel.upcomingSessionList.observe(this, new Observer<List<Upcomingsession>>() {
            @Override
            public void onChanged(@Nullable List<Upcomingsession> upcomingsessions) {
                // Results are copied into this activity's own list; a null or empty result hides
                // the list but leaves the adapter's old items.
                if (upcomingsessions != null && upcomingsessions.size() > 0) {
                    upcomingsession.clear();
                    upcomingsession.addAll(upcomingsessions);
                    upcomingSessionAdapter.setList(upcomingsession);
                    binding.recUpcomingSessions.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recUpcomingSessions.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setUpcomingSession() {
        binding.recUpcomingSessions.setLayoutManager(new LinearLayoutManager(this));
        upcomingSessionAdapter = new UpcomingSessionAdapter(this, new ItemClick<Upcomingsession>() {
            @Override
            public void onItemClicked(Upcomingsession object, int action, int position) {

                // Action 1 reschedules, 2 edits and 3 deletes; other values are ignored.
                if (action == 1) {
                    ResheduleRequest(object);
                }
                if (action == 2) {
                    editRequest(object);
                }
                if (action == 3) {
                    deleteRequest(object);
                }
            }
        });
        binding.recUpcomingSessions.setAdapter(upcomingSessionAdapter);
    }

    private void deleteRequest(Upcomingsession object) {
        // The flags (false, true) select delete mode. The callback's first argument is the result
        // code, and only "200" reloads the sessions.
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(this, object, false, true, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String object, String object1, int position) {
                if (object.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    private void editRequest(Upcomingsession object) {
        // The flags (true, false) select edit mode. The sessions reload only on code "200".
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(this, object, true, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String object, String object1, int position) {
                if (object.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    private void ResheduleRequest(Upcomingsession object) {
        // The flags (false, false) select reschedule mode, with the same reload on code "200".
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(this, object, false, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String code, String object, int position) {
                if (code.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("Upcoming Sessions");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(String tag, String message) {
        // Every request start shows the progress bar.
        Utils.ShowProgressBar(this);
    }

    /**
     * Successes need no work here; the sessions reach the screen only through the
     * upcomingSessionList observer.
     */
    @Override
    public void onSuccess(String tag, String message, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String tag, String error) {
        // Errors only show a snackbar; list and no-data visibility stay as they were.
        Utils.showSnackbar(binding.getRoot(), error);
    }
}
