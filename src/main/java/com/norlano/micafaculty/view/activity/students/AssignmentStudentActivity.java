/*
 * Lists assignments for a chosen term and lets the user reorder them by due date, title, faculty
 * or subject. onCreate binds the layout, asks the view model for the term types and fills typeList
 * from the typelist observer. Choosing a type in SelectType, a change of termname, or a swipe
 * refresh asks the view model for the assignment list. Replies come back through onApiCall:
 * onSuccess takes the rows the view model holds in stud_ass_list, sorts a copy by the current
 * filter and gives it to the adapter. SelectFilter re-sorts the loaded rows without a new request.
 * The filter is stored as its display title, which onSuccess matches on.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAssignmentStudentBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.BaseActivity;
import com.norlano.micafaculty.view.adaptor.AssginmentStudentAdapter;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AssignmentStudentActivity extends BaseActivity implements onApiCall {

    ActivityAssignmentStudentBinding binding;
    AssignmentViewModel viewModel;
    /**
     * Holds the term choices for SelectType, rebuilt from the typelist observer.
     */
    List<BottomSheetModel> typeList;
    AssginmentStudentAdapter adapter;

    /**
     * DataBindingUtil.setContentView calls the activity's setContentView. This override therefore
     * builds the drawer for the layout that onCreate sets as well.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assignment_student);
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        viewModel.setActivity(this, this);
        // The types arrive through the typelist observer registered below, which turns them into
        // bottom sheet rows.
        viewModel.getTypeList("assignment");

        typeList = new ArrayList<>();
        setToolbar();
        binding.setActivity(this);
        binding.setData(viewModel);
        binding.recStudentAssginment.setLayoutManager(new LinearLayoutManager(this));
        binding.recStudentAssginment.setHasFixedSize(true);
        // Sets the default filter. While the filter is "Due Date", onSuccess keeps the server
        // order, so the first list is shown unsorted.
        viewModel.filter.set("Due Date");

        adapter = new AssginmentStudentAdapter(getApplicationContext(), new ItemClick<Data>() {
            @Override
            public void onItemClicked(Data data, int pos, int lastpage) {
                Intent intent = new Intent(AssignmentStudentActivity.this, StudentAssginmentDetailsActivity.class);
                // The assignment id is sent to the detail screen as a String extra under "id".
                intent.putExtra("id", "" + data.getAssignmentId());
                startActivity(intent);
            }
        });
        binding.recStudentAssginment.setAdapter(adapter);

        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> typeModels) {
                // A null list leaves the previous entries in place. Otherwise typeList is rebuilt
                // in full, with each type's name as the title, its id as the id, and an empty
                // third field.
                if (typeModels != null) {
                    typeList.clear();
                    for (SelectTypeModel.Datum type : typeModels) {
                        typeList.add(new BottomSheetModel(type.getName() + "", type.getId() + "", ""));
                    }
                }
            }
        });

        // termid is read at the moment termname changes. Code that sets both must set termid
        // first, or the request is made with the previous term id.
        viewModel.termname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.tvStudentAssignmentTerms.setText(viewModel.termname.get().toString());
                viewModel.getStudentAssList("current", viewModel.termid.get().toString() + "");
            }
        });


        //=====================SWIPE TO REFRESH ===================//


        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is stopped at once, because onStart shows the progress bar for the
                // request.
                binding.swiprefresh.setRefreshing(false);
                // The list is emptied before the network check. When offline, SelectFilter
                // therefore has nothing to sort until a list loads again.
                viewModel.stud_ass_list.clear();
                if (Utils.isNetworkConnected(AssignmentStudentActivity.this)) {
                    viewModel.getStudentAssList("current", viewModel.termid.get().toString() + "");
                } else {
                    Utils.showSnackbarv2(AssignmentStudentActivity.this, "No Internet connection!,Please turn on internet connection to continue");
                }
            }
        });
    }


    //==================== Select Term==========//

    public void SelectType(View v) {

        // Opens a sheet over typeList, which stays empty until the type list reply has been
        // observed.
        new BottomSheetUtil(AssignmentStudentActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel model, int position) {
                // The request uses the picked id directly. termid keeps it for swipe refresh and
                // for the termname callback.
                viewModel.type.set(model.getTitle() + "");
                viewModel.termid.set(model.getId() + "");
                if (Utils.isNetworkConnected(AssignmentStudentActivity.this)) {
                    viewModel.getStudentAssList("current", model.getId());
                } else {
                    Utils.showSnackbarv2(AssignmentStudentActivity.this, "No Internet connection!,Please turn on internet connection to continue");
                }
            }
        });

    }

    /**
     * The choices are rebuilt on each call. Their ids pick the sort branch below, and their titles
     * become viewModel.filter, which onSuccess matches on later.
     */
    public void SelectFilter(View v) {
        List<BottomSheetModel> list = new ArrayList<>();

        BottomSheetModel filter = new BottomSheetModel("Due Date", "1", "");
        BottomSheetModel titlefilter = new BottomSheetModel("Title", "2", "");
        BottomSheetModel facultyfilter = new BottomSheetModel("Faculty", "3", "");
        BottomSheetModel subfilter = new BottomSheetModel("Subject", "4", "");

        list.add(filter);
        list.add(titlefilter);
        list.add(facultyfilter);
        list.add(subfilter);

        new BottomSheetUtil(AssignmentStudentActivity.this, getResources().getString(R.string.filter), list, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel model, int position) {
                viewModel.filter.set(model.getTitle() + "");
                // With no loaded assignments only the filter label changes; the next onSuccess
                // applies the new order.
                if (viewModel.stud_ass_list != null && viewModel.stud_ass_list.size() > 0) {
                    if (model.getId().equalsIgnoreCase("1")) {

                        // "Due Date" shows stud_ass_list itself, in the order it was received.
                        adapter.setList(viewModel.stud_ass_list);

                    } else if (model.getId().equalsIgnoreCase("2")) {

                        try {
                            // Sorts a copy so stud_ass_list keeps its received order.
                            // Collections.sort is stable, so rows with equal titles keep their
                            // relative order.
                            ArrayList<Data> sortedlist = new ArrayList<>(viewModel.stud_ass_list);
                            Collections.sort(sortedlist, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    // Case is ignored. Example: "art" sorts before "Biology",
                                    // though plain compareTo would put "Biology" first because 'B'
                                    // comes before 'a'.
                                    return o1.getTitle().compareToIgnoreCase(o2.getTitle());
                                }
                            });
                            adapter.setList(sortedlist);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (model.getId().equalsIgnoreCase("3")) {


                        try {
                            ArrayList<Data> sortedlist = new ArrayList<>(viewModel.stud_ass_list);
                            Collections.sort(sortedlist, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    // Orders by faculty name in the same case-insensitive, stable
                                    // way as the title sort. A null name leaves the previous list
                                    // shown.
                                    return o1.getFaculty().compareToIgnoreCase(o2.getFaculty());
                                }
                            });
                            adapter.setList(sortedlist);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else if (model.getId().equalsIgnoreCase("4")) {

                        try {
                            ArrayList<Data> sortedlist = new ArrayList<>(viewModel.stud_ass_list);
                            Collections.sort(sortedlist, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    // Example: subjects "math", "Biology", "Math" sort to
                                    // "Biology", then the two maths rows in their received order.
                                    return o1.getSubject().compareToIgnoreCase(o2.getSubject());
                                }
                            });
                            adapter.setList(sortedlist);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }
            }
        });

    }

    //==================== Set Toolbar ==========//

    private void setToolbar() {
        // Any failure is printed, such as a missing toolbar making getSupportActionBar return
        // null. The screen then opens without the title.
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.assignments));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //==================== Api Call Back ==========//

    @Override
    public void onStart(String apiname, String msg) {
        // The progress bar is shown for every request, including the type list. The empty-state
        // text is hidden until a reply decides.
        Utils.ShowProgressBar(AssignmentStudentActivity.this);
        binding.tvNoData.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(String apiname, String response, Response<ResponseBody> rawResponse) {
        // Only the assignments reply updates the list here; the type list reaches typeList through
        // its observer instead.
        if (apiname.equalsIgnoreCase("getAssignments")) {

            // The response string is not parsed here; the rows come from stud_ass_list in the view
            // model. A null or empty list shows the empty-state text.
            if (viewModel.stud_ass_list != null && viewModel.stud_ass_list.size() > 0) {


                // Like SelectFilter, this sorts a copy, so stud_ass_list keeps the server's due
                // date order for a later "Due Date" pick.
                List<Data> shownList = new ArrayList<>(viewModel.stud_ass_list);
                // The titles here match those in SelectFilter. A filter value matching none of
                // them keeps the received order.
                if (!viewModel.filter.get().equalsIgnoreCase("Due Date")) {

                    if (viewModel.filter.get().equalsIgnoreCase("Title")) {
                        try {
                            Collections.sort(shownList, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    return o1.getTitle().compareToIgnoreCase(o2.getTitle());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (viewModel.filter.get().equalsIgnoreCase("Faculty")) {

                        try {
                            Collections.sort(shownList, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    return o1.getFaculty().compareToIgnoreCase(o2.getFaculty());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (viewModel.filter.get().equalsIgnoreCase("Subject")) {

                        try {
                            Collections.sort(shownList, new Comparator<Data>() {
                                @Override
                                public int compare(Data o1, Data o2) {
                                    return o1.getSubject().compareToIgnoreCase(o2.getSubject());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The adapter always gets the copy, whether it was sorted or not.
                adapter.setList(shownList);
                binding.recStudentAssginment.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            } else {
                binding.recStudentAssginment.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onError(String apiname, String msg) {
        // Any failed request, including the type list, hides the list and shows the empty-state
        // text.
        Utils.showSnackbar(binding.getRoot(), msg + "");
        binding.recStudentAssginment.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);

    }


}
