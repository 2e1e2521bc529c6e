/*
 * Shows the attendance records of one subject for one student group. The group id, subject id and
 * title come from the launching intent and are read before the single getStudentAttendanceDetails
 * request. The view model's detailList LiveData then fills the RecyclerView or shows the no-data
 * text. The activity is the onApiCall listener for that request and clears its list when it fails.
 */
package com.norlano.micafaculty.view.activity.students;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityStudentAttendanceDetailsBinding;
import com.norlano.micafaculty.model.attendance.AttendanceStudentDatum;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.StudentAttendanceDetailAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class StudentAttendanceDetailsActivity extends AppCompatActivity implements onApiCall {
    ActivityStudentAttendanceDetailsBinding binding;
    AttendanceViewModel viewModel;
    List<BottomSheetModel> typeList;
    String termid;
    private StudentAttendanceDetailAdapter adapter;
    List<AttendanceStudentDatum> detailList;


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Filled from the intent extras in getIntentData; they start as empty strings but become null
     * when an extra is absent.
     */
    String student_group_id = "", subjectid = "", title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_attendance_details);
        viewModel = ViewModelProviders.of(StudentAttendanceDetailsActivity.this).get(AttendanceViewModel.class);
        setToolbar();
        binding.setActivity(StudentAttendanceDetailsActivity.this);
        binding.setData(viewModel);
        viewModel.setActivity(StudentAttendanceDetailsActivity.this, this);
        // Must run before the request below, which sends student_group_id and subjectid as read
        // here.
        getIntentData();
        detailList = new ArrayList<>();
        viewModel.getStudentAttendanceDetails(student_group_id, subjectid);

        adapter = new StudentAttendanceDetailAdapter(this, new OnItemClicked<AttendanceStudentDatum>() {
            @Override
            public void onClicked(AttendanceStudentDatum model, int position) {

            }
        });
        // title is the subject name passed in by StudentAttendanceActivity.
        binding.title.setText(title);
        binding.recAttendenceDetails.setLayoutManager(new LinearLayoutManager(StudentAttendanceDetailsActivity.this));
        binding.recAttendenceDetails.setAdapter(adapter);
        viewModel.detailList.observe(this, new Observer<List<AttendanceStudentDatum>>() {
            @Override
            public void onChanged(@Nullable List<AttendanceStudentDatum> datumList) {
                // Non-empty lists are copied into detailList and given to the adapter. A null or
                // empty one only hides the list and shows the no-data text, leaving the adapter's
                // old rows in place.
                if (datumList != null && datumList.size() > 0) {
                    binding.recAttendenceDetails.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    detailList.clear();
                    detailList.addAll(datumList);
                    adapter.setList(detailList);
                } else {
                    binding.recAttendenceDetails.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Any exception while reading the intent is printed and leaves the fields at whatever they
     * held, so the screen still opens.
     */
    private void getIntentData() {
        try {
            student_group_id = getIntent().getStringExtra("student_group_id");
            subjectid = getIntent().getStringExtra("subject_id");
            title = getIntent().getStringExtra("title");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in setToolbar closes this screen like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);

    }

    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the list screen's picker handler: a pick sets the view model's type text, requests
     * subjects for the picked term and remembers its id in termid. Unlike there, nothing is
     * written to shared preferences.
     */
    public void SelectType(View v) {
        new BottomSheetUtil(this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel model, int position) {
                viewModel.type.set("" + model.getTitle());
                viewModel.getSubjectListFromTermStudent("" + model.getId());
                termid = model.getId();
            }
        });
    }

    @Override
    public void onStart(String tag, String message) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String tag, String message, Response<ResponseBody> response) {
    }

    @Override
    public void onError(String tag, String message) {
        Utils.showSnackbar(binding.getRoot(), message);
        // Only a failed "attendanceDetail" request empties the local list and marks data
        // unavailable; other failures just show the snackbar.
        if (tag.equalsIgnoreCase("attendanceDetail")) {
            detailList.clear();
            viewModel.isDataAvailable.set(false);
        }
    }
}
