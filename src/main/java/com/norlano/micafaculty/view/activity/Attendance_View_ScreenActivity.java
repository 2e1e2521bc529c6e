/*
 * Shows a faculty member's attendance records for one term, student group and subject, all read
 * from the launching Intent. onCreate starts the fetch through AttendanceViewModel, which reports
 * back through the onApiCall methods here. Two LiveData observers feed the screen. One turns type
 * data into bottom-sheet rows for SelectType, and the other fills the RecyclerView adapter or
 * shows the empty-state text. Tapping a row opens AttendanceDetailActivity with that record's
 * attendance id.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAttendanceViewScreenBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.attendance.ViewData;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.AttendanceDetails;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.AttendanceViewScreenAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Attendance_View_ScreenActivity extends AppCompatActivity implements onApiCall {
    ActivityAttendanceViewScreenBinding binding;
    AttendanceViewModel viewModel;
    /**
     * Filled from Intent extras by getIntentData; any of these is null when its extra is absent,
     * and that null is passed on to the view model request and the title views.
     */
    String termid, title, total, student_Group_id, subject_id,studentGroup;

    /**
     * Holds the rows last handed to the adapter; it is cleared and refilled rather than replaced,
     * and the same object is passed to the adapter on every update.
     */
    List<ViewData> viewList;


    private AttendanceViewScreenAdapter adapter;
    /**
     * Bottom-sheet rows built from viewModel.typelist and shown by SelectType; it stays empty
     * until that LiveData emits a non-null list.
     */
    List<BottomSheetModel> typeList;

    /**
     * Only delegates to the superclass; the layout here is set through DataBindingUtil in
     * onCreate.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance__view__screen);
        viewModel = ViewModelProviders.of(this).get(AttendanceViewModel.class);

        // Runs before setToolbar and the first request because both read the fields it fills, such
        // as title and termid.
        getIntentData();
        setToolbar();

        binding.setActivity(this);
        binding.setData(viewModel);
        // Registers this activity as the onApiCall listener, so request start, success and errors
        // come back to onStart, onSuccess and onError below.
        viewModel.setActivity(this, this);

        viewModel.getAttendanceList(termid, student_Group_id, subject_id);

        viewList = new ArrayList<>();
        typeList = new ArrayList<>();
        binding.title.setSelected(true);
        binding.title.setText(title);
        binding.textSubject.setText(studentGroup);

        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> data) {
                if (data != null) {
                    typeList.clear();
                    for (SelectTypeModel.Datum datum : data) {
                        // String concatenation turns a null name or id into the text "null" rather
                        // than failing.
                        typeList.add(new BottomSheetModel("" + datum.getName(), "" + datum.getId(), ""));
                    }
                }
            }
        });


        adapter = new AttendanceViewScreenAdapter(Attendance_View_ScreenActivity.this,
                new OnItemClicked<ViewData>() {
                    @Override
                    public void onClicked(ViewData list, int pos) {
                        Intent intent = new Intent(
                                Attendance_View_ScreenActivity.this,
                                AttendanceDetailActivity.
                                        class);
                        intent.putExtra("attendanceID", list.getAttendanceId());
                        startActivity(intent);
                    }
                });

        binding.recAttendenceView.setLayoutManager(new LinearLayoutManager(this));
        binding.recAttendenceView.setAdapter(adapter);


        viewModel.viewList.observe(this, new Observer<List<ViewData>>() {
            @Override
            public void onChanged(@Nullable List<ViewData> viewData) {
                // A null or empty list hides the list and the total and shows the no-data view;
                // any other list replaces the adapter rows.
                if (viewData != null && viewData.size() > 0) {
                    binding.recAttendenceView.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    viewList.clear();
                    viewList.addAll(viewData);
                    adapter.setList(viewList);
                    // The total is read from the first row only, which the size check above
                    // guarantees exists; if that row's getTotal() is 40, the label reads Total
                    // Student with 40 in bold, rendered by Html.fromHtml.
                    String sTotal = "Total Student <b>" + viewList.get(0).getTotal() + "</b> ";
                    binding.totalStudents.setText(Html.fromHtml(sTotal));
                    binding.totalStudents.setVisibility(View.VISIBLE);
                } else {
                    binding.totalStudents.setVisibility(View.GONE);
                    binding.recAttendenceView.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void getIntentData() {
        termid = getIntent().getStringExtra("termid");
        student_Group_id = getIntent().getStringExtra("student_group_id");
        subject_id = getIntent().getStringExtra("subject_id");
        title = getIntent().getStringExtra("title");
        total = getIntent().getStringExtra("total");
        studentGroup = getIntent().getStringExtra("studentGroup");

    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a bottom sheet over the current typeList. Picking a row stores its title in
     * viewModel.type and asks the view model for the subjects of that row's id. The View parameter
     * lets it serve as a click handler.
     */
    public void SelectType(View view) {
        new BottomSheetUtil(Attendance_View_ScreenActivity.this,
                getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel list, int pos) {
                viewModel.type.set("" + list.getTitle());
                viewModel.getSubjectListFromTerm("" + list.getId());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the toolbar's home (up) arrow is handled here, and it is treated as a back press.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }


    @Override
    public void onStart(String tag, String dialogMsg) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String tag, String dialogMsg, Response<ResponseBody> response) {
        // Only the attendanceDetail request opens the details dialog; success for any other tag
        // needs no action here.
        if (tag.equalsIgnoreCase("attendanceDetail")) {
            new AttendanceDetails(this, viewModel, null);
        }
    }

    @Override
    public void onError(String tag, String dialogMsg) {
        Utils.showSnackbar(binding.getRoot(), dialogMsg);
        // The message is shown for every tag, but only a failed getAttendance request empties the
        // local rows and marks the view model as having no data.
        if (tag.equalsIgnoreCase("getAttendance")) {
            viewList.clear();
            viewModel.isDataAvailable.set(false);
        }
    }

}
