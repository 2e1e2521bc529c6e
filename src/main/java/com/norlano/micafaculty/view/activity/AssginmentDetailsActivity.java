/*
 * Loads one assignment's details through an AssignmentViewModel and shows them in a bound layout
 * with a student list. The activity registers itself as the view model's onApiCall target, so
 * loading and error events come back here as a progress bar and a snackbar. Results come in
 * through two channels: the observable data field rebinds the header model, and the studentList
 * LiveData fills the adapter and switches between the list and the "no data" view. Pull-to-refresh
 * and the closing of the marks dialog both call getAssignmentDetails again with the same id.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAssginmentDetailsBinding;
import com.norlano.micafaculty.model.studentaassginment.StudentDatum;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.dialogs.AddMarksDialog;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.OnDialogClose;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.AssginmentDetailAdapter;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Faculty view of one assignment (extra "id") with its students; the add icon of a row with a
 * submission opens AddMarksDialog, and a saved grade reloads the screen.
 */
public class AssginmentDetailsActivity extends AppCompatActivity implements onApiCall {

    ActivityAssginmentDetailsBinding binding;
    AssignmentViewModel viewModel;
    AssginmentDetailAdapter adapter;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This id is used for every load and is also passed to AddMarksDialog as the assignment
        // id.
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assginment_details);
        binding.setActivity(this);
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.assginment_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        // Must run before the first getAssignmentDetails so that the onStart and onError calls for
        // that load reach this activity.
        viewModel.setActivity(this, this);

        adapter = new AssginmentDetailAdapter(this, new ItemClick<StudentDatum>() {
            @Override
            public void onItemClicked(StudentDatum datum, int action, int position) {
                // Other row actions are ignored here; the dialog gets the student id as a string
                // and the assignment id from the intent.
                if (action == 1) {
                    new AddMarksDialog(AssginmentDetailsActivity.this, "" + datum.getStudentId(), id, new OnDialogClose() {
                        @Override
                        public void onClose() {
                            // Runs when the dialog closes and reloads everything, so the new grade
                            // shows in both the header and the list.
                            viewModel.getAssignmentDetails(id);
                        }
                    });
                }
            }
        });
        binding.recAssDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.recAssDetail.setAdapter(adapter);

        viewModel.data.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of data replaces the bound header model with its inner getData()
                // object.
                binding.setModel(viewModel.data.get().getData());
            }
        });
        viewModel.studentList.observe(this, new Observer<List<StudentDatum>>() {
            @Override
            public void onChanged(@Nullable List<StudentDatum> list) {
                adapter.setList(list);
                // A null list counts as empty, so the "no data" text shows instead of an empty
                // list.
                boolean empty = list == null || list.isEmpty();
                binding.recAssDetail.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        binding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the progress bar that onStart shows stands
                // in as the loading sign.
                binding.swipeToRefresh.setRefreshing(false);
                viewModel.getAssignmentDetails(id);
            }
        });
        viewModel.getAssignmentDetails(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart(String apiName, String message) {
        Utils.ShowProgressBar(this);
    }

    /**
     * Nothing is done here; the results reach the screen through the data and studentList
     * observers set up in onCreate.
     */
    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response) {
    }

    @Override
    public void onError(String apiName, String message) {
        Utils.showSnackbar(binding.getRoot(), message);
    }
}
