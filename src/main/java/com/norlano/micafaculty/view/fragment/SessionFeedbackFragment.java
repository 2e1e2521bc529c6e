/*
 * Lists session feedback entries for a date picked in a calendar view, using one of two adapters
 * depending on whether the user is a student. Picking a date, pulling to refresh, a successful
 * delete and a RESULT_OK from the student details screen all call getFeedbackSession("Session",
 * date) again. Results come back through the view model's list LiveData. The date field holds the
 * last chosen day and is what every reload uses. The class extends AppCompatActivity and is also
 * the calendar's Callback and the view model's onApiCall listener.
 */
package com.norlano.micafaculty.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgSessionBinding;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.new_calender_view.Callback;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;
import com.norlano.micafaculty.view.adaptor.FeedBackAdapter;
import com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter;
import com.norlano.micafaculty.viewmodel.FeedBackViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SessionFeedbackFragment extends AppCompatActivity implements Callback, onApiCall {
    FrgSessionBinding binding;
    SwipeRefreshLayout swiprefresh;
    FeedBackViewModel viewModel;
    FeedBackAdapter adaptar;
    String time;
    Activity activity;


    StudentFeedBackAdapter studentFeedBackAdapter;

    String date = "";
    /**
     * Request code linking the student details launch below to the check in onActivityResult.
     */
    private int RESULT_BACK = 1025;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frg_session);
        setToolbar();

        // Scoped to this activity, so the view model survives configuration changes and the
        // observer below picks up its current list.
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        viewModel.setActivity(this, this);
        activity = this;
        // Exposes this activity to the layout as its fragment variable for use by the layout's
        // bindings.
        binding.setFragment(this);


        binding.calView.setYear(2010, 2019, true);
        binding.calView.setCallback(this);
        binding.recFeedback.setLayoutManager(new LinearLayoutManager(this));
        binding.recFeedback.setHasFixedSize(true);

        // Teacher-side adapter, where the click type chooses between deleting and opening the
        // entry.
        adaptar = new FeedBackAdapter(this, new ItemClick<FeedBackModel.Datum>() {
            @Override
            public void onItemClicked(FeedBackModel.Datum data, int type, int pos) {
                // Type 1 deletes; the list is not reloaded here but in onSuccess, once the view
                // model reports "deleteFeedback".
                if (type == 1) {
                    viewModel.deleteFeedback(pos, data);
                } else if (type == 0) {
                    Intent intent = new Intent(SessionFeedbackFragment.this, FeedbackDetails.class);
                    // Every extra is a String built with "" + value, so the details screen gets
                    // ids as text, and a null value arrives as "null".
                    intent.putExtra("KEY_FROM", "" + date);
                    intent.putExtra("KEY", "" + data.getId());
                    intent.putExtra("allowComment", "" + data.getAllow_comment());
                    intent.putExtra("SESSION_ID", "" + data.getSessionId());
                    startActivity(intent);
                }

            }
        });


        // Student-side adapter; only type 1 clicks act, and the details screen is started for a
        // result so that a RESULT_OK coming back reloads the list in onActivityResult.
        studentFeedBackAdapter = new StudentFeedBackAdapter(this, new ItemClick<FeedBackModel.Datum>() {
            @Override
            public void onItemClicked(FeedBackModel.Datum data, int type, int pos) {
                if (type == 1) {
                    Intent intent = new Intent(SessionFeedbackFragment.this, FeedbackDetails.class);
                    intent.putExtra("KEY_FROM", "" + date);
                    intent.putExtra("KEY", "" + data.getId());
                    intent.putExtra("allowComment", "" + data.getAllow_comment());
                    intent.putExtra("SESSION_ID", "" + data.getSessionId());
                    // Only the student path passes GIVE_FEEDBACK.
                    intent.putExtra("GIVE_FEEDBACK", "" + data.getGiveFeedback());
                    startActivityForResult(intent, RESULT_BACK);
                }
            }
        });


        // Just one adapter is attached, but the observer below fills both, so it does not depend
        // on the role check.
        if (SharedPreferenceManager.isStudent()) {
            binding.recFeedback.setAdapter(studentFeedBackAdapter);
        } else {
            binding.recFeedback.setAdapter(adaptar);
        }


        // Starts from the date the calendar already shows, so the first load matches it; later
        // dates come through onDateSelected.
        date = binding.calView.getSelectedDate();
        viewModel.getFeedbackSession("Session", date);

        viewModel.list.observe(this, new Observer<List<FeedBackModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<FeedBackModel.Datum> list) {
                // Null or empty results hide the list and show the no-data text, leaving both
                // adapters with their old lists.
                if (list != null && list.size() > 0) {
                    binding.recFeedback.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    adaptar.setList(list);
                    studentFeedBackAdapter.setList(list);
                } else {
                    binding.recFeedback.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; onStart shows the progress indicator for the
                // reload.
                binding.swiprefresh.setRefreshing(false);
                viewModel.getFeedbackSession("Session", date);
            }
        });

    }


    private void setToolbar() {
        // Any failure here, such as a missing toolbar view or a null action bar, is only logged,
        // and the screen opens without its title or up arrow.
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle("SessionFeedback");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as a plain back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Changing only the month or year does not reload; a full date selection does.
     */
    @Override
    public void onMonthSelected(int index, String monthName) {

    }

    @Override
    public void onYearSelected(int index, int year) {

    }

    @Override
    public void onDateSelected(int index, String dateStr) {
        // Stored before loading so that refresh, delete and return-from-details reloads all use
        // the same day.
        date = dateStr;
        viewModel.getFeedbackSession("Session", date);
    }


    @Override
    public void onStart(String apiName, String msg) {
        Utils.ShowProgressBar(this);
        // Hides the no-data text so an earlier empty result does not stay visible while the new
        // request runs.
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String apiName, String msg, Response<ResponseBody> response) {
        // Only a delete needs a follow-up; fetched data already reaches the screen through the
        // list observer.
        if (apiName.equalsIgnoreCase("deleteFeedback")) {
            viewModel.getFeedbackSession("Session", date);
        }
    }

    @Override
    public void onError(String apiName, String msg) {
        Utils.showSnackbar(binding.getRoot(), msg);
        // Any failed call, a failed delete included, hides the list and shows the no-data text.
        binding.recFeedback.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a details screen closed without RESULT_OK, leave the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_BACK) {
            // Reloads only with a connection; otherwise a snackbar asks the user to go online.
            if (Utils.isNetworkConnected(activity)) {

                viewModel.getFeedbackSession("Session", date);
            } else {
                Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
            }


        }
    }


}
