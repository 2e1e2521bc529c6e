/*
 * Shows the students recorded for one attendance entry and lets the user sort and search them. The
 * entry's id arrives as an int extra and is read before getAttendanceDetail is called. The result
 * comes back through viewModel.studentList, whose observer keeps the full list in studentList and
 * gives the adapter a copy sorted by roll number. Taps on the name, roll and status headers
 * re-sort whatever the adapter currently shows, switching between ascending and descending, while
 * boolean flags choose the arrow icon drawn on each header. Typing in the search box filters the
 * full studentList by name or roll number, and closing the search rebuilds the adapter.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAttendanceDetailBinding;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.AttendanceDetailsAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AttendanceDetailActivity extends AppCompatActivity implements onApiCall {

    ActivityAttendanceDetailBinding binding;
    AttendanceViewModel viewModel;
    List<BottomSheetModel> typeList;
    List<Datum> studentList;
    String termid, attendanceID;
    private AttendanceDetailsAdapter adapter;
    boolean isSearchOpen = false;
    /**
     * Flags read by setDrawable: a header whose flag is true gets the ascending arrow, and the
     * others get the plain icon. isRollwiseasc starts true because the first list is shown in
     * ascending roll order.
     */
    boolean isNamewiseasc = false, isRollwiseasc = true, isStatuswiseasc = false;
    /**
     * Flags read by setDrawabledesc; each click handler sets one of them true only for the draw
     * call and then sets it back to false.
     */
    boolean isNamewisedsc = false, isRollwisedsc = false, isStatuswisedsc = false;
    /**
     * Direction of each header's next tap: true sorts ascending and false sorts descending.
     * rollwise starts false because the list already arrives in ascending roll order, so the first
     * roll tap sorts descending.
     */
    boolean rollwise = false, namewise = true, statuswise = true;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_detail);
        viewModel = ViewModelProviders.of(this).get(AttendanceViewModel.class);

        setToolbar();
        // attendanceID must be read before it is passed to getAttendanceDetail.
        getInentData();

        binding.setActivity(this);
        viewModel.setActivity(this, this);
        viewModel.getAttendanceDetail(attendanceID);

        typeList = new ArrayList<>();
        studentList = new ArrayList<>();
        // Draws the starting icons: the ascending arrow on the roll header and the plain icon on
        // the other two.
        setDrawable();
        setRecycleview();

        binding.textname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace from the start: namewise is true, so the first tap draws the ascending
                // arrow on name, sorts A to Z and flips namewise to false. The second tap draws
                // the descending arrow and sorts Z to A. The third tap sorts A to Z again.
                if (namewise) {
                    isRollwiseasc = false;
                    isStatuswiseasc = false;
                    isNamewiseasc = true;
                    setDrawable();
                    setFilterName();
                    isNamewiseasc = false;
                    namewise = false;
                } else {
                    isRollwiseasc = false;
                    isStatuswiseasc = false;
                    isNamewisedsc = true;
                    setDrawabledesc();
                    setFilterNamedesc();
                    isNamewiseasc = true;
                    isNamewisedsc = false;
                    namewise = true;
                }
            }
        });

        binding.textrollno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rollwise starts false, so the first tap sorts descending. Roll numbers compare
                // as text: "1", "2", "10" ascend as "1", "10", "2" and descend as "2", "10", "1".
                if (rollwise) {
                    isNamewiseasc = false;
                    isStatuswiseasc = false;
                    isRollwiseasc = true;
                    setDrawable();
                    setFilterRollNo();
                    isRollwiseasc = false;
                    rollwise = false;
                } else {
                    isNamewiseasc = false;
                    isStatuswiseasc = false;
                    isRollwisedsc = true;
                    setDrawabledesc();
                    setFilterRollNoDesc();
                    isRollwiseasc = true;
                    isRollwisedsc = false;
                    rollwise = true;
                }
            }
        });

        binding.textmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (statuswise) {
                    isNamewiseasc = false;
                    isRollwiseasc = false;
                    isStatuswiseasc = true;
                    setDrawable();
                    // Sorting by name first and then by status keeps students with the same status
                    // in name order, because Collections.sort is stable. Example: Present Zoe,
                    // Absent Ben, Present Amy becomes Absent Ben, Present Amy, Present Zoe.
                    setFilterName();
                    setFilterStatus();
                    isStatuswiseasc = false;
                    statuswise = false;
                } else {
                    isNamewiseasc = false;
                    isRollwiseasc = false;
                    isStatuswisedsc = true;
                    setDrawabledesc();
                    // The descending branch does no name pre-sort, so students with the same
                    // status keep whatever order the list already had.
                    setFilterStatusDesc();
                    isStatuswiseasc = true;
                    isStatuswisedsc = false;
                    statuswise = true;
                }
            }
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText("") done when the search closes.
                if (adapter != null) {
                    filter(editable.toString());
                }
            }
        });

        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening swaps the title for the search field, focuses it and asks for the
                // keyboard; a failure to get the input service is only logged.
                if (!isSearchOpen) {
                    binding.txtTitle.setVisibility(View.GONE);
                    binding.edSearch.setVisibility(View.VISIBLE);
                    binding.imgSearch.setImageResource(R.drawable.ic_close_white);
                    isSearchOpen = true;
                    binding.edSearch.requestFocus();
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.edSearch, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.txtTitle.setVisibility(View.VISIBLE);
                    binding.edSearch.setVisibility(View.GONE);
                    // Clearing the text fires afterTextChanged, which filters with an empty query
                    // and restores every student before closeSearch runs.
                    binding.edSearch.setText("");
                    binding.imgSearch.setImageResource(R.drawable.ic_search_white);
                    isSearchOpen = false;
                    Utils.hideKeyboard(AttendanceDetailActivity.this, binding.imgSearch);
                    closeSearch();
                }


            }
        });
    }

    /**
     * Sorts a copy of what the adapter shows now, so an active search result keeps its filter and
     * only its order changes. A null status makes compareToIgnoreCase throw; the exception is
     * caught and the shown order stays as it was.
     */
    private void setFilterStatus() {
        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());

            Collections.sort(filteredAndSortedList, new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    return (s1.getStatus()).compareToIgnoreCase(s2.getStatus());
                }
            });

            adapter.setList(filteredAndSortedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterStatusDesc() {
        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());
            // reverseOrder flips the comparator; ties still compare as equal and keep their
            // current order.
            Collections.sort(filteredAndSortedList, Collections.reverseOrder(new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    return (s1.getStatus()).compareToIgnoreCase(s2.getStatus());
                }
            }));

            adapter.setList(filteredAndSortedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterRollNo() {

        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());
            Collections.sort(filteredAndSortedList, new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    // Roll numbers compare as case-insensitive text, not as numbers, so "10" sorts
                    // before "9". A null roll number throws and leaves the list unchanged.
                    return (s1.getRollNo()).compareToIgnoreCase(s2.getRollNo());
                }
            });
            adapter.setList(filteredAndSortedList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterRollNoDesc() {
        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());
            Collections.sort(filteredAndSortedList, Collections.reverseOrder(new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    return (s1.getRollNo()).compareToIgnoreCase(s2.getRollNo());
                }
            }));
            adapter.setList(filteredAndSortedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterName() {
        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());
            Collections.sort(filteredAndSortedList, new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    // Student names compare case-insensitively, so "amy" and "Amy" count as equal
                    // and keep their current relative order.
                    return (s1.getStudentName()).compareToIgnoreCase(s2.getStudentName());
                }
            });
            adapter.setList(filteredAndSortedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFilterNamedesc() {
        try {
            List<Datum> filteredAndSortedList = new ArrayList<>(adapter.getList());
            Collections.sort(filteredAndSortedList, Collections.reverseOrder(new Comparator<Datum>() {
                @Override
                public int compare(Datum s1, Datum s2) {
                    return (s1.getStudentName()).compareToIgnoreCase(s2.getStudentName());
                }
            }));
            adapter.setList(filteredAndSortedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws all three headers on every call, so only a header whose flag is true shows the
     * ascending arrow. A resource id of 0 means no drawable on that side.
     */
    private void setDrawable() {
        if (isNamewiseasc) {
            binding.textname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_assending, 0);
        } else {
            binding.textname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }

        if (isRollwiseasc) {
            binding.textrollno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_assending, 0);
        } else {
            binding.textrollno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }

        if (isStatuswiseasc) {
            binding.textmarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_assending, 0);
        } else {
            binding.textmarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }
    }

    /**
     * Same as setDrawable but with the descending arrow, driven by the dsc flags.
     */
    private void setDrawabledesc() {
        if (isNamewisedsc) {
            binding.textname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_desending, 0);
        } else {
            binding.textname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }

        if (isRollwisedsc) {
            binding.textrollno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_desending, 0);
        } else {
            binding.textrollno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }

        if (isStatuswisedsc) {
            binding.textmarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting_desending, 0);
        } else {
            binding.textmarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sorting, 0);
        }
    }

    /**
     * Creates a new adapter, attaches it and observes studentList. It is called from onCreate and
     * again from closeSearch. LiveData delivers its latest value to a newly added observer once
     * the activity is started, so a rebuilt adapter is filled at once.
     */
    private void setRecycleview() {
        adapter = new AttendanceDetailsAdapter(this, new OnItemClicked<Datum>() {
            @Override
            public void onClicked(Datum mData, int pos) {

            }
        });

        binding.recAttDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.recAttDetail.setAdapter(adapter);

        viewModel.studentList.observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(@Nullable List<Datum> data) {
                // studentList keeps the full list in the order it was received, for searching; the
                // adapter gets a separate copy sorted by roll number. A null or empty result hides
                // the list but leaves the no-data label as it was.
                if (data != null && data.size() > 0) {
                    binding.recAttDetail.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    studentList.clear();
                    studentList.addAll(data);
                    // A null roll number makes the sort throw; the exception is caught and the
                    // adapter is not given the new list.
                    try {
                        List<Datum> filteredAndSortedList = new ArrayList<>(studentList);
                        Collections.sort(filteredAndSortedList, new Comparator<Datum>() {
                            @Override
                            public int compare(Datum s1, Datum s2) {
                                return (s1.getRollNo()).compareToIgnoreCase(s2.getRollNo());
                            }
                        });
                        adapter.setList(filteredAndSortedList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.recAttDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    private void closeSearch() {
        // Rebuilding the adapter brings the list back to ascending roll order, which drops any
        // header sort chosen during the search.
        setRecycleview();
    }

    private void filter(String query) {
        try {
            if (viewModel.studentList != null) {
                ArrayList<Datum> mSearch = new ArrayList<>();
                // The search runs over the full studentList, not the adapter's current rows, so
                // matches appear in received order and any header sort is lost.
                for (Datum mItem : studentList) {
                    // An empty query matches every student. Otherwise a student whose name or roll
                    // number fails Utils.isValidString never matches.
                    // Matching is a case-insensitive substring test, e.g. query "2a" matches roll
                    // "12A".
                    if (!Utils.isValidString(query)) {
                        mSearch.add(mItem);
                    } else if (Utils.isValidString(mItem.getRollNo()) && Utils.isValidString(mItem.getStudentName())) {
                        if (mItem.getStudentName().toLowerCase().contains(query.toLowerCase()) || mItem.getRollNo().toLowerCase().contains(query.toLowerCase())) {
                            mSearch.add(mItem);
                        }
                    }
                }

                adapter.setList(mSearch);
                // Updates visibility after the filtered rows are set, so an empty match hides the
                // list.
                checkForNull(mSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForNull(ArrayList<Datum> list) {
        // A non-empty list shows the rows and hides the no-data label; an empty list only hides
        // the rows.
        if (list != null && list.size() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
            binding.recAttDetail.setVisibility(View.VISIBLE);
        } else {
            binding.recAttDetail.setVisibility(View.GONE);
        }
    }

    private void getInentData() {
        // The extra must be stored as an int; a missing extra falls back to 1, which becomes the
        // string "1".
        attendanceID = String.valueOf(getIntent().getIntExtra("attendanceID", 1));
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.attendance));
            // Shows the up arrow, whose tap is handled as android.R.id.home in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SelectType(View v) {
        BottomSheetUtil BottomSheet = new BottomSheetUtil(AttendanceDetailActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel mData, int pos) {
                // A picked term updates the shared type name, requests that term's subjects and
                // stores its id in termid.
                viewModel.type.set("" + mData.getTitle());
                viewModel.getSubjectListFromTerm("" + mData.getId());
                termid = mData.getId();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart(String requestType, String tag) {
        // Shows the progress bar when each request starts.
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String requestType, String tag, Response<ResponseBody> r) {
        requestType.equalsIgnoreCase("attendanceDetail");
    }

    @Override
    public void onError(String requestType, String tag) {
        // The tag is shown as the snackbar text. A failed getAttendance request also empties
        // studentList, so later searches find nothing, and marks the view model as having no data.
        Utils.showSnackbar(binding.getRoot(), tag);
        if (requestType.equalsIgnoreCase("getAttendance")) {
            studentList.clear();
            viewModel.isDataAvailable.set(false);
        }
    }

}
