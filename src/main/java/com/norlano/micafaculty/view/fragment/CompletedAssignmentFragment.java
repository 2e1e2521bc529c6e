/*
 * Lists completed assignments and lets the user open, edit, delete or re-sort them. onCreateView
 * binds AssignmentViewModel with the fragment as its onApiCall listener, builds the RecyclerView
 * and requests the "completed" list; results arrive through onSuccess, which reads viewModel.list
 * rather than the callback arguments. The adapter, the row touch listener, the swipe options and
 * the sorts all index that same viewModel.list by position, so its current order is what every
 * position refers to. Swipe-to-refresh, and a resume while Constants.isReloadRequire is set,
 * repeat the request.
 */
package com.norlano.micafaculty.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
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
 * A simple {@link Fragment} subclass.
 */
public class CompletedAssignmentFragment extends Fragment implements onApiCall{

    FrgCurrentAssignmentBinding binding;

    AssignmentViewModel viewModel;

    /**
     * Holds no list of its own; its rows come from viewModel.list through setList.
     */
    AssignmentAdaptar adaptar;

    /**
     * Built in setRecyclerView once per created view and attached to the RecyclerView in onResume.
     */
    private RecyclerTouchListener touchListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frg_current_assignment, container, false);

        //initialization of ViewModel class
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);

        viewModel.setActivity(getActivity(),this);

        // Runs before the request so adaptar is already assigned when onSuccess calls setList on
        // it.
        setRecyclerView();

        viewModel.getList("completed");

        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; progress for the new request is shown by
                // onStart.
                binding.swiprefresh.setRefreshing(false);
                viewModel.getList("completed");
            }
        });
        return binding.getRoot();
    }

    /**
     * Offers three sort options with ids "1" (title), "2" (start date) and "3" (end date) in a
     * bottom sheet. The chosen title goes to viewModel.filter and the id picks the sort. Each sort
     * reorders viewModel.list in place and hands that same list back to the adapter, so later
     * position lookups follow the new order. An empty list sorts to itself; a null viewModel.list
     * makes Collections.sort throw NullPointerException, which the catch logs, and setList is
     * skipped.
     */
    public void SelectFilter(Activity activity) {

        List<BottomSheetModel> modelList=new ArrayList<>();

        BottomSheetModel sheetModel= new BottomSheetModel(getString(R.string.titles),"1","");
        BottomSheetModel sheetModel1= new BottomSheetModel(getString(R.string.startdate),"2","");
        BottomSheetModel sheetModel2= new BottomSheetModel(getString(R.string.enddate),"3","");

        modelList.add(sheetModel);
        modelList.add(sheetModel1);
        modelList.add(sheetModel2);

        new BottomSheetUtil(activity, getResources().getString(R.string.filter), modelList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel obj, int position) {
                // Set before any sort runs, so the label changes even when the sort that follows
                // throws.
                viewModel.filter.set(""+obj.getTitle());

                if (obj.getId().equalsIgnoreCase("1")){

                    //sort list according to title
                    try {
                        // This sorts viewModel.list itself, which the row taps, swipes and
                        // deletes index by position.
                        List<Datum> list = viewModel.list;

                        Collections.sort(list, new Comparator<Datum>() {
                            @Override
                            public int compare(Datum o1, Datum o2) {
                                // Case-insensitive, so "algebra" sorts before "Biology"; a null
                                // title throws here, the catch below logs it and setList is not
                                // reached.
                                return o1.getTitle().compareToIgnoreCase(o2.getTitle());
                            }
                        });

                        adaptar.setList(list);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else if (obj.getId().equalsIgnoreCase("2")){

                    //sort list according to startdate
                    try {
                        List<Datum> list=viewModel.list;

                        Collections.sort(list, new Comparator<Datum>() {
                            // One formatter per sort call, reused for every comparison in that
                            // sort; the "dd-MM-yyyy" pattern must match the form of getStartDate
                            // values for the order to follow the dates.
                            DateFormat df=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            @Override
                            public int compare(Datum o1, Datum o2) {

                                // A date that fails to parse sorts after every parsable one.
                                // Any exception Collections.sort raises is caught outside,
                                // and the shown order stays unchanged.
                                return Utils.compareDates(df, o1.getStartDate(), o2.getStartDate());
                            }
                        });
                        adaptar.setList(list);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else if (obj.getId().equalsIgnoreCase("3")){

                    //sort list according to enddate
                    try {
                        List<Datum> list=viewModel.list;

                        Collections.sort(list, new Comparator<Datum>() {

                            // Same per-sort formatter and pattern as the start-date sort, applied
                            // to getEndDate values.
                            DateFormat df=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                            @Override
                            public int compare(Datum o1, Datum o2) {
                                // Same rule as the start-date sort: an unparsable date sorts
                                // after every parsable one.
                                return Utils.compareDates(df, o1.getEndDate(), o2.getEndDate());
                            }
                        });
                        adaptar.setList(list);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void setRecyclerView() {

        binding.recCurrentAssignment.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recCurrentAssignment.setHasFixedSize(true);

        // Type 1 asks to confirm a delete, type 2 opens EditAssignmentActivity, and any other type
        // does nothing.
        adaptar=new AssignmentAdaptar(getActivity(), new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum obj, int type, int position) {

                if (type==1){
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_message,""+obj.getTitle()));
                    // Only the "Yes" button deletes; the row position is passed along with the
                    // item, and onSuccess for "deleteAssignment" later reads a row index from its
                    // message.
                    alertDialogBuilder
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {

                                    viewModel.deleteAssignment(obj,position);
                                }
                            }).setPositiveButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // Calling setCancelable(true) on the built dialog overrides the builder's
                    // false, so the back key closes it without deleting.
                    alertDialog.setCancelable(true);
                    alertDialog.show();

                }else if (type==2){

                    // Each extra is sent as text; prefixing with "" turns a null getter result
                    // into the string "null", while sub_name is the one value passed as it is and
                    // may stay null.
                    Intent main=new Intent(getActivity(), EditAssignmentActivity.class);
                    main.putExtra("term", ""+obj.getBatch());
                    main.putExtra("term_id",""+obj.getTerm_id());
                    main.putExtra("assignment_id",""+obj.getAssignmentId());
                    main.putExtra("sub_name",obj.getSubject());
                    main.putExtra("sub_id",""+obj.getSubject_id());
                    main.putExtra("student_group",""+obj.getStudentgroup());
                    main.putExtra("student_group_id",""+obj.getStudentgroup_id());
                    main.putExtra("title",""+obj.getTitle());
                    main.putExtra("file",""+obj.getFile());
                    main.putExtra("start_date",""+obj.getStartDate());
                    main.putExtra("end_date",""+obj.getEndDate());
                    main.putExtra("total_marks",""+obj.getTotalMarks());
                    main.putExtra("desc",""+obj.getDescription());
                    main.putExtra("term_name",""+obj.getTerm_name());
                    startActivity(main);

                }
            }
        });

        binding.recCurrentAssignment.setAdapter(adaptar);

        touchListener =
                new RecyclerTouchListener(getActivity(), binding.recCurrentAssignment);

        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        Intent intent=new Intent(getActivity(), AssginmentDetailsActivity.class);
                        // The row index is looked up in viewModel.list, so it is correct only
                        // while the adapter shows that same list in the same order.
                        intent.putExtra("id",""+viewModel.list.get((position)).getAssignmentId());
                        startActivity(intent);
                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }

                })
                .setSwipeOptionViews(R.id.delete_task, R.id.edit_task)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        switch (viewID) {
                            case R.id.delete_task:
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                                alertDialogBuilder.setTitle(getResources().getString(R.string.delete));
                                alertDialogBuilder.setMessage(getResources().getString(R.string.delete_message,""+viewModel.list.get((position)).getTitle()));
                                alertDialogBuilder
                                        .setCancelable(false)
                                        .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int id) {
                                                // The item is looked up when "Yes" is pressed, not
                                                // when the dialog opens, so it is whatever sits at
                                                // that position at that moment.
                                                viewModel.deleteAssignment(viewModel.list.get(position), position);
                                            }
                                        }).setPositiveButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.dismiss();
                                    }
                                });

                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.setCancelable(true);
                                alertDialog.show();

                                break;
                            case R.id.edit_task:
                                // Builds the same extras as the type 2 item click, read from
                                // viewModel.list at the swiped position; with a null list the edit
                                // option does nothing.
                                if (viewModel.list!=null){
                                    Intent main=new Intent(getActivity(), EditAssignmentActivity.class);
                                    main.putExtra("term", ""+viewModel.list.get((position)).getBatch());
                                    main.putExtra("term_id",""+viewModel.list.get((position)).getTerm_id());
                                    main.putExtra("assignment_id",""+viewModel.list.get((position)).getAssignmentId());
                                    main.putExtra("sub_name",viewModel.list.get((position)).getSubject());
                                    main.putExtra("sub_id",""+viewModel.list.get((position)).getSubject_id());
                                    main.putExtra("student_group",""+viewModel.list.get((position)).getStudentgroup());
                                    main.putExtra("student_group_id",""+viewModel.list.get((position)).getStudentgroup_id());
                                    main.putExtra("title",""+viewModel.list.get((position)).getTitle());
                                    main.putExtra("file",""+viewModel.list.get((position)).getFile());
                                    main.putExtra("start_date",""+viewModel.list.get((position)).getStartDate());
                                    main.putExtra("end_date",""+viewModel.list.get((position)).getEndDate());
                                    main.putExtra("total_marks",""+viewModel.list.get((position)).getTotalMarks());
                                    main.putExtra("desc",""+viewModel.list.get((position)).getDescription());
                                    main.putExtra("term_name",""+viewModel.list.get((position)).getTerm_name());
                                    startActivity(main);
                                }
                                break;

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Row taps and swipe buttons respond only after the fragment has resumed.
        // Removed first, so a resume does not stack a second copy of the listener.
        binding.recCurrentAssignment.removeOnItemTouchListener(touchListener);
        binding.recCurrentAssignment.addOnItemTouchListener(touchListener);

        // The null checks skip a reload before onCreateView has run; the shared flag is cleared
        // before the request so one set causes one reload.
        if (viewModel!=null && adaptar!=null && Constants.isReloadRequire.get() ){
            Constants.isReloadRequire.set(false);

            viewModel.getList("completed");
        }
    }

    @Override
    public void onStart(String type, String message) {
        Utils.ShowProgressBar(getActivity());
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String type, String message, Response<ResponseBody> raw) {

        // The result is read from viewModel.list, not from raw; a null or empty list hides the
        // RecyclerView and shows the placeholder.
        if (type.equalsIgnoreCase("getAssignments")){
            if (viewModel.list!=null && viewModel.list.size()>0){
                adaptar.setList(viewModel.list);
                binding.recCurrentAssignment.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }else {
                binding.recCurrentAssignment.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        }else if (type.equalsIgnoreCase("deleteAssignment")){
            // The message carries the removed row index as text, for example "3" leads to
            // notifyItemRemoved(3); text that is not a number leaves -1, and the whole list is
            // rebound instead.
            int position=-1;
            try {
                position=Integer.parseInt(message);
            }catch (Exception e){
                e.printStackTrace();
            }

            if (position!=-1){
                try {
                    // Only the removed row is animated out; any exception from this notify falls
                    // back to rebinding all of viewModel.list.
                    adaptar.notifyItemRemoved(position);
                }catch (Exception e){
                    adaptar.setList(viewModel.list);
                    e.printStackTrace();
                }
            }else {
                adaptar.setList(viewModel.list);
            }
        }
    }

    @Override
    public void onError(String error, String type) {

        // Messages containing "Records" get no snackbar, though the placeholder below can still
        // appear for them.
        if (!type.contains("Records")){
            Utils.showSnackbar(binding.getRoot(), type);
        }

        // Here the first argument names the request and the second is the text shown; only a
        // failed getAssignments swaps the list for the placeholder, so a failed delete leaves the
        // rows on screen.
        if (error.equalsIgnoreCase("getAssignments")) {
            binding.recCurrentAssignment.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }


}
