/*
 * Lists a student's subjects with attendance for a chosen term. On creation it asks the view model
 * for the attendance term types, which feed a bottom-sheet picker. Picking a term stores it in
 * shared preferences and requests that term's subject list, whose LiveData drives the RecyclerView
 * or the empty-state text. A change of the view model's termname also updates the term label and
 * reloads subjects. Tapping a subject opens StudentAttendanceDetailsActivity with the subject's
 * ids, and the activity also serves as the onApiCall listener.
 */
package com.norlano.micafaculty.view.activity.students;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityStudentAttendanceBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.attendance.Data;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.AttendanceDetails;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.BaseActivity;
import com.norlano.micafaculty.view.adaptor.AttendanceStudentSubjectAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class StudentAttendanceActivity extends BaseActivity implements onApiCall {
    ActivityStudentAttendanceBinding binding;
    AttendanceViewModel viewModel;
    private AttendanceStudentSubjectAdapter adapter;
    List<BottomSheetModel> typeList;
    List<Data> attendanceList;
    /**
     * termid holds the last term picked in the sheet; preTermid and termName are loaded from
     * shared preferences in onCreate.
     */
    String termid = "", termName = "", preTermid = "";

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_attendance);
        viewModel = ViewModelProviders.of(StudentAttendanceActivity.this).get(AttendanceViewModel.class);
        setToolbar();
        binding.setActivity(StudentAttendanceActivity.this);
        binding.setData(viewModel);
        viewModel.setActivity(StudentAttendanceActivity.this, this);
        viewModel.getTypeList("attendance");
        // Both lists must exist before the observers below are registered, because those observers
        // write into them.
        typeList = new ArrayList<>();
        attendanceList = new ArrayList<>();
        preTermid = SharedPreferenceManager.read("term_id", "");
        termName = SharedPreferenceManager.read("termName", "");
        // Rebuilds the picker entries from each delivered list; a null list leaves the previous
        // entries in place. Each entry uses the type's name as title and its id as id, and "" +
        // turns null values into the text "null".
        viewModel.typelist.observe(StudentAttendanceActivity.this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> datumList) {
                if (datumList != null) {
                    typeList.clear();
                    for (int i = 0; i < datumList.size(); i++) {
                        SelectTypeModel.Datum model = datumList.get(i);
                        typeList.add(new BottomSheetModel("" + model.getName(), "" + model.getId(), ""));
                    }
                }
            }
        });

        // Fires whenever termname is set on the view model. It copies the name to the term label
        // and fetches subjects for the current termid.
        viewModel.termname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                binding.tvAttendanceSelectTerms.setText(viewModel.termname.get().toString());
                viewModel.getSubjectListFromTermStudent("" + viewModel.termid.get().toString());
            }
        });
        adapter = new AttendanceStudentSubjectAdapter(StudentAttendanceActivity.this, new OnItemClicked<Data>() {
            @Override
            public void onClicked(Data model, int position) {
                // These extra keys are the ones StudentAttendanceDetailsActivity.getIntentData
                // reads, so renaming one side breaks the other.
                Intent i = new Intent(StudentAttendanceActivity.this, StudentAttendanceDetailsActivity.class);
                i.putExtra("title", "" + model.getSubject());
                i.putExtra("student_group_id", "" + model.getStudentgroup_id());
                i.putExtra("subject_id", "" + model.getSubject_id());
                startActivity(i);
            }
        });
        binding.recAttendence.setLayoutManager(new LinearLayoutManager(StudentAttendanceActivity.this));
        binding.recAttendence.setAdapter(adapter);
        viewModel.attendanceList.observe(StudentAttendanceActivity.this, new Observer<List<Data>>() {
            @Override
            public void onChanged(@Nullable List<Data> datumList) {
                // Non-empty lists are copied into the activity-owned attendanceList and given to
                // the adapter. A null or empty list only swaps visibility to the no-data text, and
                // the adapter keeps its previous items, just hidden.
                if (datumList != null && datumList.size() > 0) {
                    binding.recAttendence.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    attendanceList.clear();
                    attendanceList.addAll(datumList);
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
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the term picker over typeList. A pick sets the view model's type text, requests that
     * term's subjects, and writes termName and term_id, so the next onCreate reads them back as
     * termName and preTermid.
     */
    public void SelectType(View v) {
        new BottomSheetUtil(this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel model, int position) {
                viewModel.type.set("" + model.getTitle());
                viewModel.getSubjectListFromTermStudent("" + model.getId());
                termid = model.getId();
                SharedPreferenceManager.write("termName", "" + model.getTitle());
                SharedPreferenceManager.write("term_id", "" + model.getId());
            }
        });
    }

    @Override
    public void onStart(String tag, String message) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String tag, String message, Response<ResponseBody> response) {
        // Only the "attendanceDetail" request opens the AttendanceDetails dialog, built from the
        // view model; other successful requests do nothing here.
        if (tag.equalsIgnoreCase("attendanceDetail")) {
            new AttendanceDetails(StudentAttendanceActivity.this, viewModel, null);
        }
    }

    @Override
    public void onError(String tag, String message) {
        Utils.showSnackbar(binding.getRoot(), message);
        // After the snackbar shows the message, a failed "getAttendance" request clears the local
        // list and marks data unavailable on the view model.
        if (tag.equalsIgnoreCase("getAttendance")) {

            attendanceList.clear();
            viewModel.isDataAvailable.set(false);
        }
    }
}
