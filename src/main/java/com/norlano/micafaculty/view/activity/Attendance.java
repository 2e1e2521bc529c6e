/*
 * Shows the subjects that have attendance for one term at a time, and opens a per-subject screen
 * when a row is tapped. The view model loads the term list first. Its observer picks the first
 * term as the default, stores that term's id in termid, asks for that term's subjects and fills
 * typeList for the term picker. Choosing a term in SelectType runs the same subject request.
 * Subject rows reach the screen through the attendanceList observer, and the termid in force at
 * tap time goes to the next screen with the subject and group ids.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAttendanceBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.attendance.Data;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.AttendanceDetails;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.AttendanceSubjectAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Attendance extends BaseActivity implements onApiCall {

    ActivityAttendanceBinding binding;
    AttendanceViewModel viewModel;
    List<BottomSheetModel> typeList;
    List<Data> attendanceList;
    private AttendanceSubjectAdapter adapter;
    /**
     * termid is the id of the currently chosen term and is sent with every row tap; it starts as
     * the empty preTermid until a term list arrives.
     */
    String termid = "", termName = "";
    String preTermid = "";

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // DataBindingUtil.setContentView in onCreate calls this override, so the drawer is built
        // after the data-bound layout is inflated.
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
        viewModel = ViewModelProviders.of(this).get(AttendanceViewModel.class);

        setToolbar();

        binding.setActivity(this);
        binding.setData(viewModel);

        // The activity is registered as the view model's callback target before the first request
        // is sent.
        viewModel.setActivity(this, this);

        viewModel.getTypeList("attendance");

        typeList = new ArrayList<>();
        attendanceList = new ArrayList<>();
        termid = preTermid;
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> data) {
                // The first term becomes the default. Example: terms [{7, "Term 1"}, {8, "Term
                // 2"}] set the shown type to "Term 1", set termid to "7" and request subjects for
                // "7". A null or empty list leaves termid as it was and sends no request.
                if (data != null && data.size() > 0) {
                    viewModel.type.set(data.get(0).getName());
                    termid = String.valueOf(data.get(0).getId());
                    viewModel.getSubjectListFromTerm("" + data.get(0).getId());
                }

                // typeList is rebuilt on every update so the picker mirrors the latest terms; a
                // null list leaves it empty.
                typeList.clear();
                if (data != null) {
                    for (SelectTypeModel.Datum mData : data) {
                        typeList.add(new BottomSheetModel("" + mData.getName(), "" + mData.getId(), ""));
                    }
                }
            }
        });

        adapter = new AttendanceSubjectAdapter(this, new OnItemClicked<Data>() {
            @Override
            public void onClicked(Data data, int pos) {
                Intent intent = new Intent(Attendance.this, Attendance_View_ScreenActivity.class);
                // The "" + prefix makes each extra a String, so a null field arrives as the text
                // "null".
                intent.putExtra("termid", termid);
                intent.putExtra("student_group_id", "" + data.getStudentgroup_id());
                intent.putExtra("subject_id", "" + data.getSubject_id());
                intent.putExtra("title", "" + data.getSubject_name());
                intent.putExtra("studentGroup", "" + data.getStudentgroup_name());
                startActivity(intent);
            }
        });

        binding.recAttendence.setLayoutManager(new LinearLayoutManager(this));
        binding.recAttendence.setAdapter(adapter);

        viewModel.attendanceList.observe(this, new Observer<List<Data>>() {
            @Override
            public void onChanged(@Nullable List<Data> data) {
                // A null or empty result hides the list and shows the no-data label, but it does
                // not change the adapter's rows.
                if (data != null && data.size() > 0) {
                    binding.recAttendence.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    attendanceList.clear();
                    attendanceList.addAll(data);
                    adapter.setList(attendanceList);
                } else {
                    binding.recAttendence.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SelectType(View v) {
        BottomSheetUtil BottomSheet = new BottomSheetUtil(Attendance.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel mData, int pos) {
                // The picked term updates the shown name, reloads its subjects and becomes the
                // termid used by later row taps.
                viewModel.type.set("" + mData.getTitle());
                viewModel.getSubjectListFromTerm("" + mData.getId());
                termid = mData.getId();
            }
        });

    }

    @Override
    public void onStart(String requestType, String tag) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String requestType, String tag, Response<ResponseBody> r) {
        // Only an attendanceDetail response opens the details dialog; other successful requests do
        // nothing here.
        if (requestType.equalsIgnoreCase("attendanceDetail")) {
            AttendanceDetails att = new AttendanceDetails(Attendance.this, viewModel, null);
        }
    }

    @Override
    public void onError(String requestType, String tag) {
        // The tag is used as the snackbar message text.
        Utils.showSnackbar(binding.getRoot(), tag);
        // A failed getAttendance request empties the local copy and marks the view model as having
        // no data.
        if (requestType.equalsIgnoreCase("getAttendance")) {
            attendanceList.clear();
            viewModel.isDataAvailable.set(false);
        }
    }
}
