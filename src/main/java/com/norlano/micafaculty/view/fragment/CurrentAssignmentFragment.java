/*
 * Shows the list of current assignments and lets the user sort, open, edit or delete them.
 * onCreateView gets an AssignmentViewModel from the activity, registers this fragment as its
 * callback and requests the "current" list. Results come back through onStart, onSuccess and
 * onError, which tell calls apart by apiName and show either the list or the no-data text. The
 * adapter, the sort filter and every row tap, swipe and delete read the same viewModel.list by
 * position, so a sort changes what each position refers to. On resume, the shared
 * Constants.isReloadRequire flag triggers one reload.
 */
package com.norlano.micafaculty.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgCurrentAssignmentBinding;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.AssginmentDetailsActivity;
import com.norlano.micafaculty.view.activity.EditAssignmentActivity;
import com.norlano.micafaculty.view.adaptor.AssignmentAdaptar;
import com.norlano.micafaculty.view.adaptor.RecyclerTouchListener;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Implements onApiCall so that the view model can report the start, success and error of each
 * request back to this screen.
 */
public class CurrentAssignmentFragment extends Fragment implements onApiCall {
    /**
     * Binding for frg_current_assignment, which holds the swipe-refresh layout, the recycler and
     * the no-data text.
     */
    FrgCurrentAssignmentBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so any caller asking with the same activity
     * gets this same instance and its list.
     */
    AssignmentViewModel viewModel;
    AssignmentAdaptar adaptar;
    /**
     * Built in setRecyclerView but attached only in onResume.
     */
    private RecyclerTouchListener touchListener;
    Context context;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because the adapter setup and the refresh listener both
        // reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_current_assignment, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(AssignmentViewModel.class);
        // Must run before getList, because the view model reports that request's progress to the
        // listener passed here.
        viewModel.setActivity(getActivity(), this);
        setRecyclerView();
        context = getActivity();
        viewModel.getList("current");
        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                     @Override
                                                     public void onRefresh() {
                                                         // The swipe spinner is hidden at once; while the
                                                         // reload runs, progress is shown by the bar that
                                                         // onStart opens.
                                                         binding.swiprefresh.setRefreshing(false);
                                                         viewModel.getList("current");
                                                     }
                                                 }
        );

        return binding.getRoot();
    }

    /**
     * Opens a bottom sheet with three sort choices whose ids "1", "2" and "3" select title, start
     * date or end date. The chosen key sorts viewModel.list in place and hands it back to the
     * adapter. An id outside these three only updates the filter text.
     */
    public void SelectFilter(Activity activity) {
        List<BottomSheetModel> itemsList = new ArrayList<>();
        BottomSheetModel firstItem = new BottomSheetModel(getString(R.string.titles), "1", "");
        BottomSheetModel secondItem = new BottomSheetModel(getString(R.string.startdate), "2", "");
        BottomSheetModel thirdItem = new BottomSheetModel(getString(R.string.enddate), "3", "");

        itemsList.add(firstItem);
        itemsList.add(secondItem);
        itemsList.add(thirdItem);
        new BottomSheetUtil(activity, getResources().getString(R.string.filter), itemsList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel item, int index) {
                // The filter text is set before sorting, so it changes even if the sort below
                // throws.
                viewModel.filter.set("" + item.getTitle());
                if (item.getId().equalsIgnoreCase("1")) {
                    try {
                        // Sorts viewModel.list itself, the list that row taps, swipes and
                        // deletes index by position.
                        List<Datum> newlist = viewModel.list;
                        Collections.sort(newlist, new Comparator<Datum>() {
                            @Override
                            public int compare(Datum obj1, Datum obj2) {
                                // A null title sorts as an empty title.
                                String t1 = obj1.getTitle() == null ? "" : obj1.getTitle();
                                String t2 = obj2.getTitle() == null ? "" : obj2.getTitle();
                                // For titles "beta", null and "Alpha", the order becomes null (as
                                // ""), "Alpha", "beta", because the comparison ignores case.
                                return t1.compareToIgnoreCase(t2);
                            }
                        });
                        // The adapter receives the same list object it was already showing, now in
                        // the new order.
                        adaptar.setList(newlist);
                    } catch (Exception e) {
                        // A null viewModel.list makes the sort throw, and the exception is caught
                        // here. The adapter then keeps its old order.
                        e.printStackTrace();
                    }

                } else if (item.getId().equalsIgnoreCase("2")) {
                    try {
                        List<Datum> newlist = viewModel.list;
                        Collections.sort(newlist, new Comparator<Datum>() {
                            // Each comparator keeps its own day-month-year parser with dashes,
                            // which is reused for every comparison in this sort.
                            DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                            @Override
                            public int compare(Datum o1, Datum o2) {
                                // A null or unparseable start date sorts after every parseable one.
                                return Utils.compareDates(df, o1.getStartDate(), o2.getStartDate());
                            }
                        });
                        adaptar.setList(newlist);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (item.getId().equalsIgnoreCase("3")) {
                    try {
                        List<Datum> newlist = viewModel.list;
                        Collections.sort(newlist, new Comparator<Datum>() {
                            DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                            @Override
                            public int compare(Datum o1, Datum o2) {
                                // A null or unparseable end date sorts after every parseable one.
                                return Utils.compareDates(df, o1.getEndDate(), o2.getEndDate());
                            }
                        });
                        adaptar.setList(newlist);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Removed first, so a resume does not stack a second copy of the listener.
        binding.recCurrentAssignment.removeOnItemTouchListener(touchListener);
        binding.recCurrentAssignment.addOnItemTouchListener(touchListener);
        // The reload runs only when the shared flag is set. Clearing the flag first means each
        // setting causes one reload.
        if (viewModel != null && adaptar != null && Constants.isReloadRequire.get()) {
            Constants.isReloadRequire.set(false);
            viewModel.getList("current");
        }
    }

    /**
     * Sets up a vertical list and an adapter whose callbacks offer delete and edit. It also builds
     * the touch helper for row taps and for the two swipe options behind each row.
     */
    private void setRecyclerView() {
        binding.recCurrentAssignment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recCurrentAssignment.setHasFixedSize(true);
        adaptar = new AssignmentAdaptar(getActivity(), new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum obj, int action, int position) {
                // Action 1 asks to confirm a delete and action 2 opens the edit screen. Any other
                // action value does nothing.
                if (action == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.delete))
                            .setMessage(getResources().getString(R.string.delete_message, "" + obj.getTitle()))
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The label "Yes" sits on the negative button, and that button
                                    // starts the delete. The outcome arrives in onSuccess under
                                    // "deleteAssignment".
                                    viewModel.deleteAssignment(obj, position);

                                }
                            })
                            .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    // This call overrides the builder's setCancelable(false), so back or an
                    // outside tap also closes the dialog.
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                } else if (action == 2) {
                    Intent intent = new Intent(getActivity(), EditAssignmentActivity.class);
                    // Every extra except sub_name is built with "" + value, so a null field
                    // arrives as the text "null". sub_name is passed unchanged and can be null.
                    intent.putExtra("term", "" + obj.getBatch());
                    intent.putExtra("term_id", "" + obj.getTerm_id());
                    intent.putExtra("assignment_id", "" + obj.getAssignmentId());
                    intent.putExtra("sub_name", obj.getSubject());
                    intent.putExtra("sub_id", "" + obj.getSubject_id());
                    intent.putExtra("student_group", "" + obj.getStudentgroup());
                    intent.putExtra("student_group_id", "" + obj.getStudentgroup_id());
                    intent.putExtra("title", "" + obj.getTitle());
                    intent.putExtra("file", "" + obj.getFile());
                    intent.putExtra("start_date", "" + obj.getStartDate());
                    intent.putExtra("end_date", "" + obj.getEndDate());
                    intent.putExtra("total_marks", "" + obj.getTotalMarks());
                    intent.putExtra("desc", "" + obj.getDescription());
                    intent.putExtra("term_name", "" + obj.getTerm_name());
                    startActivity(intent);
                }

            }
        });
        binding.recCurrentAssignment.setAdapter(adaptar);
        // The helper needs the recycler itself to find the row under a touch and to slide rowFG
        // over rowBG.
        touchListener = new RecyclerTouchListener(getActivity(), binding.recCurrentAssignment);
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        Intent intent = new Intent(getActivity(), AssginmentDetailsActivity.class);
                        // Row taps index viewModel.list, which the sort reorders in place.
                        intent.putExtra("id", "" + viewModel.list.get(position).getAssignmentId());
                        startActivity(intent);

                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {
                    }
                })
                .setSwipeOptionViews(R.id.delete_task, R.id.edit_task)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    // The viewID is one of the two option views registered in setSwipeOptionViews.
                    // Any other id falls through the switch with no effect.
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        AlertDialog.Builder builder = null;
                        switch (viewID) {
                            case R.id.delete_task:

                                builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(getResources().getString(R.string.delete))
                                        .setMessage(getResources().getString(R.string.delete_message, "" + viewModel.list.get(position).getTitle()))
                                        .setCancelable(false)
                                        .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The item is looked up when the button is tapped,
                                                // so it is whatever sits at that position at that
                                                // moment.
                                                viewModel.deleteAssignment(viewModel.list.get(position), position);
                                            }
                                        })
                                        .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.setCancelable(true);
                                alertDialog.show();
                                break;
                            case R.id.edit_task:
                                // Only the edit path checks viewModel.list for null before
                                // indexing it.
                                if (viewModel.list != null) {
                                    Intent intent = new Intent(getActivity(), EditAssignmentActivity.class);
                                    intent.putExtra("term", "" + viewModel.list.get(position).getBatch());
                                    intent.putExtra("term_id", "" + viewModel.list.get(position).getTerm_id());
                                    intent.putExtra("assignment_id", "" + viewModel.list.get(position).getAssignmentId());
                                    intent.putExtra("sub_name", viewModel.list.get(position).getSubject());
                                    intent.putExtra("sub_id", "" + viewModel.list.get(position).getSubject_id());
                                    intent.putExtra("student_group", "" + viewModel.list.get(position).getStudentgroup());
                                    intent.putExtra("student_group_id", "" + viewModel.list.get(position).getStudentgroup_id());
                                    intent.putExtra("title", "" + viewModel.list.get(position).getTitle());
                                    intent.putExtra("file", "" + viewModel.list.get(position).getFile());
                                    intent.putExtra("start_date", "" + viewModel.list.get(position).getStartDate());
                                    intent.putExtra("end_date", "" + viewModel.list.get(position).getEndDate());
                                    intent.putExtra("total_marks", "" + viewModel.list.get(position).getTotalMarks());
                                    intent.putExtra("desc", "" + viewModel.list.get(position).getDescription());
                                    intent.putExtra("term_name", "" + viewModel.list.get(position).getTerm_name());
                                    startActivity(intent);
                                }
                                break;

                        }
                    }
                });

    }

    @Override
    public void onStart(String apiName, String param) {
        // Runs for every apiName. It opens the shared progress bar and hides the no-data text
        // while the request runs.
        Utils.ShowProgressBar(getActivity());
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response) {
        // After a successful "getAssignments", a non-empty list is handed to the adapter and
        // shown. A null or empty list hides the recycler and shows the no-data text, and the
        // adapter keeps its previous rows.
        if (apiName.equalsIgnoreCase("getAssignments")) {
            if (viewModel.list != null && viewModel.list.size() > 0) {
                adaptar.setList(viewModel.list);
                binding.recCurrentAssignment.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            } else {
                binding.recCurrentAssignment.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

        } else if (apiName.equalsIgnoreCase("deleteAssignment")) {
            // message carries the position of the removed item
            int pos = -1;
            try {
                // A message of "3" gives pos 3. A message that is not a number throws
                // NumberFormatException, leaves pos at -1 and leads to a full refresh below.
                pos = Integer.parseInt(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (pos != -1) {
                try {
                    // notifyItemRemoved only tells the recycler that the row at pos went away. The
                    // data the adapter reads must already lack that item for the rows to match.
                    adaptar.notifyItemRemoved(pos);
                } catch (Exception e) {
                    // If the targeted notify throws, the whole list is handed back to the adapter
                    // instead.
                    adaptar.setList(viewModel.list);
                    e.printStackTrace();
                }
            } else {
                adaptar.setList(viewModel.list);
            }

        }
    }

    @Override
    public void onError(String apiName, String error) {
        // A non-empty error is shown in a snackbar unless it contains "Records", and that match is
        // case-sensitive.
        if (Utils.isValidString(error)) {
            if (!error.contains("Records"))
                Utils.showSnackbar(binding.getRoot(), error);
        }
        // A failed "getAssignments" shows the no-data text whether or not a snackbar appeared.
        // Errors from other calls leave the list as it is.
        if (apiName.equalsIgnoreCase("getAssignments")) {
            binding.recCurrentAssignment.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
