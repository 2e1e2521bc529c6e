/*
 * Lists the feedback sessions for a day picked on a horizontal calendar and opens FeedbackDetails
 * for one of them. The date field starts as the calendar's selected date and is replaced by each
 * onDateSelected. A day pick, a swipe refresh or a successful return from the details screen
 * reloads with getFeedbackSession("Session", date), so the list follows the current day. Rows
 * arrive through the viewModel.list observer, while the onApiCall callbacks handle progress and
 * errors.
 */
package com.norlano.micafaculty.view.activity.students;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.new_calender_view.NewHorizontalCalView;
import com.norlano.micafaculty.view.activity.BaseActivity;
import com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter;
import com.norlano.micafaculty.viewmodel.FeedBackViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FeedbackStudent extends BaseActivity implements com.norlano.micafaculty.utility.new_calender_view.Callback, onApiCall {
    FeedBackViewModel viewModel;
    SwipeRefreshLayout swiprefresh;
    TextView noData;
    RecyclerView recyclerView;
    String date = "";
    StudentFeedBackAdapter adaptar;
    /**
     * Request code used to start FeedbackDetails and matched in onActivityResult.
     */
    private int RESULT_BACK = 1025;

    /**
     * Month and year picks are ignored; only a day pick reloads the list.
     */
    @Override
    public void onMonthSelected(int position, String month) {

    }

    @Override
    public void onYearSelected(int position, int year) {

    }

    /**
     * Every layout set on this activity is followed by BaseActivity's onCreateDrawer.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_student_back);
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        viewModel.setActivity(this, this);
        setToolbar();
        NewHorizontalCalView calView = findViewById(R.id.calView);
        // The calendar's year range is 2010 to 2019.
        calView.setYear(2010, 2019, true);
        calView.setCallback(this);
        swiprefresh = findViewById(R.id.swiprefresh);
        noData = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.rec_feedback);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        adaptar = new StudentFeedBackAdapter(this, new ItemClick<FeedBackModel.Datum>() {
            @Override
            public void onItemClicked(FeedBackModel.Datum object, int position, int which) {
                // Only clicks the adapter reports with position 1 open the details; any other
                // value does nothing. Values joined with "" become strings, so a null getter sends
                // the text "null".
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), FeedbackDetails.class);
                    intent.putExtra("KEY_FROM", "" + date);
                    intent.putExtra("KEY", "" + object.getId());
                    intent.putExtra("allowComment", object.getAllow_comment());
                    intent.putExtra("SESSION_ID", "" + object.getSessionId());
                    intent.putExtra("GIVE_FEEDBACK", "" + object.getGiveFeedback());
                    intent.putExtra("input_lable", "" + object.getInput_label());
                    startActivityForResult(intent, RESULT_BACK);
                }
            }
        });
        recyclerView.setAdapter(adaptar);
        // The starting date is taken from the calendar before the first fetch.
        date = calView.getSelectedDate();
        viewModel.getFeedbackSession("Session", date);
        viewModel.list.observe(this, new Observer<List<FeedBackModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<FeedBackModel.Datum> output) {
                // A null or empty result hides the list and shows the no-data text, leaving the
                // adapter's old rows in place.
                if (output != null && output.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    adaptar.setList(output);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }

            }
        });
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and onStart's progress bar covers the load
                // instead. When offline, a snackbar is shown and the current list stays.
                swiprefresh.setRefreshing(false);
                if (Utils.isNetworkConnected(FeedbackStudent.this)) {
                    viewModel.getFeedbackSession("Session", date);

                } else
                    Utils.showSnackbarv2(FeedbackStudent.this, "No Internet connection!,Please turn on internet connection to continue");
            }
        });
    }

    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.feedback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(int position, String date) {
        this.date = date;
        viewModel.getFeedbackSession("Session", date);
    }

    @Override
    public void onStart(String api_name, String message) {
        Utils.ShowProgressBar(FeedbackStudent.this);
        noData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String api_name, String message, Response<ResponseBody> response) {
        // After a delete, the list reloads through getFeedbackList, which takes no date.
        if (api_name.equalsIgnoreCase("deleteFeedback")) {
            viewModel.getFeedbackList("Session");
        }
    }

    @Override
    public void onError(String api_name, String errorMsg) {
        try {
            // Delete errors are ignored here. Any other error shows a snackbar and switches to the
            // no-data view.
            if (!api_name.equalsIgnoreCase("deleteFeedback")) {
                Utils.showSnackbar(recyclerView, errorMsg);
                recyclerView.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this request code with RESULT_OK, which FeedbackDetails returns after a
        // successful upload. Leaving the details screen by back or the up arrow doesn't reload.
        if (resultCode == RESULT_OK && requestCode == RESULT_BACK) {
            if (Utils.isNetworkConnected(this)) {
                viewModel.getFeedbackSession("Session", date);

            } else
                Utils.showSnackbarv2(FeedbackStudent.this, "No Internet connection!,Please turn on internet connection to continue");

        }

    }
}
