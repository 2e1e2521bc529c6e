/*
 * Loads this user's leave requests from the server and lists them, with pull-to-refresh, a button
 * that opens AddLeave, a row tap that opens LeaveDetails and a swipe option that opens LeaveEdit.
 * onCreate wires the views and calls getData. getData posts a "getLeaveRequest" task and parses
 * the reply with Gson. A "200" reply replaces the shared list field and attaches a new adapter.
 * The adapter and the touch callbacks all read that one list field, so a row position always
 * indexes the list from the latest successful reply. onResume reloads only when
 * Constants.refresh_required is set.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.leave.LeaveViewmodel;
import com.norlano.micafaculty.model.leave.Leaveviewdatamodel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.adaptor.RecyclerTouchListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity doubles as the swipe-to-refresh listener, so onRefresh below is called when the
 * user pulls the list down.
 */
public class Leave extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    FloatingActionButton floatingActionButton;
    ViewGroup rootView;
    TextView nodata;
    /**
     * Rows shown by the adapter. Each "200" reply replaces the whole list rather than adding to
     * it.
     */
    List<Leaveviewdatamodel> list;
    RecyclerView recyclerView;
    RecyclerAdapter recyclerAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built once, on the first successful load. Its callbacks read the list field at click time,
     * so they still match rows after later reloads swap in a new list.
     */
    private RecyclerTouchListener touchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        setToolbar();
        // The first child of the content frame is kept as the anchor view for every snackbar on
        // this screen.
        rootView = (ViewGroup) ((ViewGroup) this
                .findViewById(android.R.id.content)).getChildAt(0);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab_leave);
        nodata = (TextView) findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.rec_leave);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiptorefresh);
        // An empty list gives getItemCount a size of 0 before any reply has arrived.
        list = new ArrayList<>();
        swipeRefreshLayout.setOnRefreshListener(this);
        // This adapter is not attached to the RecyclerView here. onResume tests this field for
        // null, so setting it lets a pending refresh flag start a reload even before the first
        // reply.
        recyclerAdapter = new RecyclerAdapter(Leave.this);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Leave.this, AddLeave.class));
            }
        });
        getData();
    }



    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    private void setToolbar() {
        // Any exception is printed and swallowed. A missing toolbar or action bar leaves the
        // screen without a title instead of stopping the activity.
        try {
            Toolbar tooool = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(tooool);
            getSupportActionBar().setTitle(getResources().getString(R.string.leave));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once because getData shows its own progress bar while
        // the request runs.
        swipeRefreshLayout.setRefreshing(false);
        getData();
    }

    /**
     * The request body has this shape:
     * {"task":"getLeaveRequest","taskData":{"user_id":…,"session_token":…,"device_token":…}}.
     * Without a connection only a snackbar is shown, and the rows already on screen stay as they
     * are.
     */
    public void getData() {
        if (Utils.isNetworkConnected(Leave.this)) {
            Utils.ShowProgressBar(Leave.this);
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String device_token = Utils.getDeviceToken();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getLeaveRequest");
                JSONObject data = new JSONObject();
                // Joining with an empty string turns a null value into the text "null", so the key
                // is always sent with a string value.
                data.put("user_id", "" + user_id);
                data.put("session_token", "" + session_token);
                data.put("device_token", device_token);
                jsonObject.put("taskData", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The progress bar is hidden before any branching, so every outcome below
                    // leaves it hidden.
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            // string() reads and uses up the body, so the raw text is kept in
                            // resObj for both logging and parsing.
                            String resObj = response.body().string();
                            Log.d("Response obj : ", "" + resObj);
                            Gson gson = new Gson();
                            LeaveViewmodel leaveViewmodel;
                            leaveViewmodel = gson.fromJson(resObj, LeaveViewmodel.class);
                            // Status codes arrive as strings and are compared as text: "200" shows
                            // the list, "404" ends the session, and any other code shows the empty
                            // view.
                            if (leaveViewmodel.getStatus_code().equals("200")) {
                                list = leaveViewmodel.getList();
                                // A new single-column grid and a new adapter are set on each
                                // successful load, so the RecyclerView redraws from the list just
                                // received.
                                recyclerView.setLayoutManager(new GridLayoutManager(Leave.this, 1));
                                recyclerAdapter = new RecyclerAdapter(Leave.this);
                                recyclerView.setAdapter(recyclerAdapter);
                                // The listener is added only once. Adding it on every reload would
                                // stack listeners on the same RecyclerView, and one tap would then
                                // open the details screen several times.
                                if (touchListener == null) {
                                    Log.e("null", "null");
                                    touchListener = new RecyclerTouchListener(Leave.this, recyclerView);
                                    touchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
                                        @Override
                                        public void onRowClicked(int position) {
                                            Log.e("res", "clicked row");
                                            // The position comes from the RecyclerView and indexes
                                            // the list field as it stands when the row is tapped.
                                            Leaveviewdatamodel data=list.get(position);
                                            Intent ii = new Intent(Leave.this, LeaveDetails.class);
                                            ii.putExtra("request_id",data.getRequest_id());
                                            ii.putExtra("absence_type",data.getAbsence_type());
                                            ii.putExtra("batch",data.getBatch());
                                            ii.putExtra("student_name",data.getStudent_name());
                                            ii.putExtra("term",data.getTerm());
                                            ii.putExtra("rollno",data.getRoll_number());
                                            ii.putExtra("contactno",data.getContact_number());
                                            ii.putExtra("session_date",data.getSession_date());
                                            ii.putExtra("reason",data.getReason());
                                            ii.putExtra("status",data.getStatus());
                                            ii.putExtra("proof",data.getLeave_proof());
                                            ii.putExtra("justification",data.getJustification());
                                            // The sessions list is cast to Serializable so it goes
                                            // through the Serializable overload of putExtra.
                                            ii.putExtra("sessions",(Serializable) data.getSessions());
                                            // SINGLE_TOP reuses a LeaveDetails instance that is
                                            // already at the top of the stack instead of stacking
                                            // a second one.
                                            ii.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(ii);
                                        }

                                        @Override
                                        public void onIndependentViewClicked(int independentViewID, int position) {
                                        }
                                    })
                                            .setSwipeOptionViews(R.id.delete_task, R.id.edit_task)
                                            .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                                                @Override
                                                public void onSwipeOptionClicked(int viewID, int position) {
                                                    // Only the edit option is handled here. Editing is
                                                    // allowed when the row's allow_edit is "1". Any
                                                    // other value shows the row's edit warning text from
                                                    // the server instead.
                                                    if (viewID == R.id.edit_task) {
                                                        if (list != null) {
                                                            Leaveviewdatamodel data = list.get(position);
                                                            if(data.getAllow_edit().equals("1")){
                                                                Intent ii = new Intent(Leave.this, LeaveEdit.class);
                                                                ii.putExtra("leave_id", data.getLeave_id());
                                                                ii.putExtra("student_id", data.getStudent_id());
                                                                ii.putExtra("leave_id", data.getLeave_id());
                                                                ii.putExtra("request_id", data.getRequest_id());
                                                                ii.putExtra("absence_type", data.getAbsence_type());
                                                                ii.putExtra("batch", data.getBatch());
                                                                ii.putExtra("student_name", data.getStudent_name());
                                                                ii.putExtra("term", data.getTerm());
                                                                ii.putExtra("rollno", data.getRoll_number());
                                                                ii.putExtra("contactno", data.getContact_number());
                                                                ii.putExtra("session_date", data.getSession_date());
                                                                ii.putExtra("reason", data.getReason());
                                                                ii.putExtra("status", data.getStatus());
                                                                ii.putExtra("proof", data.getLeave_proof());
                                                                ii.putExtra("help_text",data.getHelp_text());
                                                                ii.putExtra("internal_comment", data.getInternal_comment());
                                                                ii.putExtra("sessions", (Serializable) data.getSessions());
                                                                ii.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                                startActivity(ii);
                                                            } else {
                                                                Utils.showSnackbar(rootView, data.getEdit_warning_text());
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                    // The listener is registered once and then serves every
                                    // adapter attached in later loads.
                                    recyclerView.addOnItemTouchListener(touchListener);
                                }
                                // A successful load hides the no-data text and shows the list.
                                nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                            } else if (leaveViewmodel.getStatus_code().equals("404")) {
                                // "404" is treated as an ended session. The server message is
                                // toasted, every stored preference is cleared, and LoginActivity
                                // starts. finish() removes this screen so Back cannot return to
                                // it.
                                Toast.makeText(Leave.this, "" + leaveViewmodel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(Leave.this, LoginActivity.class));
                                finish();
                            } else {
                                // Any other status code shows the empty view together with the
                                // server's message.
                                nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                Utils.showSnackbar(rootView, leaveViewmodel.getMessage());
                            }
                        } catch (Exception e) {
                            // A parse error, or a reply without the expected fields, falls back to
                            // the empty view and a retry prompt.
                            e.printStackTrace();
                            nodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            Utils.showSnackbar(rootView, "Please Try Again!");
                        }
                    } else {
                        // Retrofit returns a null body for unsuccessful HTTP codes, so those
                        // replies also end in the empty view.
                        nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Utils.showSnackbar(rootView, "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // On a transport failure the progress bar is hidden and the failure message is
                    // shown over the empty view.
                    Utils.HideProgressBar();
                    nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Utils.showSnackbar(rootView, t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(Leave.this, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one request for a refresh triggers exactly one
        // reload on return to this screen.
        if (recyclerAdapter != null) {
            if (Constants.refresh_required) {
                Constants.refresh_required = false;
                getData();
            }
        }
    }

    /**
     * The adapter keeps no copy of the rows. It reads the activity's list field directly, so its
     * count and its rows follow whatever list that field holds when it is asked.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        private Context context;

        public RecyclerAdapter(Context context) {
            this.context = context;

        }

        /**
         * Holds the row's views, so each view is looked up once per created row rather than on
         * every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_request_id;
            TextView tv_absence_type;
            TextView tv_session_date;
            TextView tv_status;
            CardView rel_root_attendance;

            public ViewHolder(View itemView) {
                super(itemView);

                tv_request_id= (TextView) itemView.findViewById(R.id.tv_request_id);
                tv_absence_type = (TextView) itemView.findViewById(R.id.tv_absence_type);
                tv_session_date = (TextView) itemView.findViewById(R.id.tv_session_date);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                rel_root_attendance = (CardView) itemView.findViewById(R.id.rel_root_attendance);

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Rows are inflated without a parent view group, using the activity itself as the
            // context.
            View v = View.inflate(Leave.this, R.layout.row_leave_item, null);
            return new RecyclerAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerAdapter.ViewHolder holder, int pos) {

            // pos indexes the same list the touch callbacks read, keeping each displayed row and
            // its click target in step.
            Leaveviewdatamodel data = list.get(pos);
            holder.tv_absence_type.setText(String.valueOf("Absence type : " + data.getAbsence_type()));
            holder.tv_request_id.setText(String.valueOf("Request id : " + data.getRequest_id()));
            holder.tv_session_date.setText(data.getSession_date());
            // colour only the status value, after the "Status : " prefix
            Spannable wordtoSpan = new SpannableString("Status : " + data.getStatus());
            // The span starts at index 9, the length of "Status : ". For example, "Status :
            // Approved" is 17 characters long, so the span covers indexes 9 to 17, which is
            // exactly "Approved".
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#BF2428")), 9, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_status.setText(wordtoSpan);
        }

        @Override
        public int getItemCount() {
            // The count follows the current list, so it is 0 until the first successful reply
            // fills it.
            return list.size();
        }
    }
}
