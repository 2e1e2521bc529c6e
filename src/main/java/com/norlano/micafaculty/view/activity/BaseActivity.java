/*
 * Gives subclasses a navigation drawer and handles app-wide navigation, logout and a shared
 * status-message event. A subclass calls onCreateDrawer after inflating a layout containing
 * drawer_layout, toolbar and rec_nav. That call creates the drawer toggle used by onPostCreate,
 * onConfigurationChanged, onOptionsItemSelected and onBackPressed, and it fills the menu from
 * getNavData. A tapped menu item is routed by its numeric position code to a target activity,
 * while the logout item posts a logout task through ApiUtils and returns to LoginActivity on
 * success. Between onStart and onStop the activity is registered on GlobalBus so that
 * refressAssignment can show status messages.
 */
package com.norlano.micafaculty.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.LoginModel;
import com.norlano.micafaculty.model.NavItemModel;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity;
import com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity;
import com.norlano.micafaculty.view.adaptor.NavAdaptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
    /**
     * Public so that subclasses and the menu click handler can open or close the drawer; it stays
     * null until onCreateDrawer runs.
     */
    public DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    /**
     * The concrete subclass instance, used in instanceof checks to tell which screen is showing
     * and as the context for dialogs and snackbars.
     */
    private Activity activity;

    /**
     * Must be called by the subclass after its content view is set, because every view here is
     * looked up by id; called earlier, the lookups return null. The toggle it creates is then
     * needed by the later lifecycle callbacks.
     */
    protected void onCreateDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        activity = this;

        // Preferences are initialised before the menu is built because getNavData and the click
        // handler read the user name and the student flag from them.
        SharedPreferenceManager.init(activity);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, 0, 0) {
            public void onDrawerClosed(View view) {
            }

            public void onDrawerOpened(View drawerView) {
            }
        };
        // The toggle listens to drawer slides so the toolbar icon follows the drawer's open or
        // closed state.
        drawerLayout.addDrawerListener(drawerToggle);
        // Any failure while configuring the framework action bar is only printed, so drawer setup
        // still continues.
        try {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.rec_nav);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final NavAdaptor adaptor = new NavAdaptor(activity, new ItemClick<NavItemModel>() {
            @Override
            public void onItemClicked(NavItemModel data, int pos, int subPos) {
                // The drawer is closed first for every item, so the branches below that close it
                // again just leave the user on the current screen.
                drawerLayout.closeDrawer(Gravity.START);
                // Routing uses the item's position code set in getNavData, not its index in the
                // list, so reordering menu entries does not change where they lead.
                switch (data.getPos()) {
                    case 1:
                        // The profile screen opens on top without finish, so back returns here;
                        // the other screen targets finish this activity so navigation does not
                        // stack screens.
                        startActivity(new Intent(getApplicationContext(), MyProfile.class));
                        break;
                    case 2:
                        // Attendance and assignments each have a student screen and a faculty
                        // screen, chosen by the stored student flag.
                        if (SharedPreferenceManager.isStudent()) {
                            if (activity instanceof StudentAttendanceActivity) {
                                drawerLayout.closeDrawer(Gravity.START);
                            } else {
                                startActivity(new Intent(getApplicationContext(), StudentAttendanceActivity.class));
                                finish();
                            }
                        } else {
                            if (activity instanceof Attendance) {
                                drawerLayout.closeDrawer(Gravity.START);
                            } else {
                                startActivity(new Intent(getApplicationContext(), Attendance.class));
                                finish();
                            }
                        }
                        break;
                    case 3:
                        if (activity instanceof TimeTableActivity) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            // Config holds static calendar settings that are reset here before
                            // TimeTableActivity starts. Students get isFilter on and
                            // isActivityCalled off, and faculty get the reverse. Both restart
                            // countLoad at 0 and take the date range from Config.getStartDate and
                            // getEndDate.
                            if (SharedPreferenceManager.isStudent()) {
                                Config.isActivityCalled = false;
                                Config.isFilter = true;
                                Config.isDefaultDate = false;
                                Config.isShowselectedDate = true;
                                Config.countLoad = 0;
                                Config.START_DATE = Config.getStartDate();
                                Config.END_DATE = Config.getEndDate();
                            } else {
                                Config.isActivityCalled = true;
                                Config.isFilter = false;
                                Config.isDefaultDate = false;
                                Config.isShowselectedDate = true;
                                Config.countLoad = 0;
                                Config.START_DATE = Config.getStartDate();
                                Config.END_DATE = Config.getEndDate();
                            }

                            startActivity(new Intent(getApplicationContext(), TimeTableActivity.class));
                            finish();
                        }
                        break;
                    case 4:
                        if (SharedPreferenceManager.isStudent()) {
                            if (activity instanceof AssignmentStudentActivity) {
                                drawerLayout.closeDrawer(Gravity.START);
                            } else {
                                startActivity(new Intent(getApplicationContext(), AssignmentStudentActivity.class));
                                finish();
                            }
                        } else {

                            if (activity instanceof Assignments) {
                                drawerLayout.closeDrawer(Gravity.START);
                            } else {
                                startActivity(new Intent(getApplicationContext(), Assignments.class));
                                finish();
                            }

                        }
                        break;
                    case 5:
                        if (activity instanceof Materials) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), Materials.class));
                            finish();
                        }
                        break;

                    case 6:
                        if (activity instanceof EventActivity) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), EventActivity.class));
                            finish();
                        }
                        break;

                    case 7:
                        if (activity instanceof FeedBack) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), FeedBack.class));
                            finish();
                        }
                        break;
                    case 8:
                        if (activity instanceof Grievances) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), Grievances.class));
                            finish();
                        }
                        break;
                    case 9:
                        if (activity instanceof Leave) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), Leave.class));
                            finish();
                        }
                        break;
                    case 10:
                        if (activity instanceof MessMenu) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), MessMenu.class));
                            finish();
                        }
                        break;
                    case 11:
                        if (activity instanceof GalleryActivity) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), GalleryActivity.class));
                            finish();
                        }
                        break;
                    case 12:
                        if (activity instanceof Lost_And_FoundActivity) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), Lost_And_FoundActivity.class));
                            finish();
                        }
                        break;
                    case 13:

                        // Logout asks for confirmation first: only Yes calls CallLogoutApi, and No
                        // just dismisses the dialog.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        alertDialog.setTitle(getResources().getString(R.string.Logout))
                                .setMessage(getResources().getString(R.string.logout_message))
                                .setCancelable(false)
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CallLogoutApi(recyclerView);
                                    }
                                });

                        AlertDialog dialog = alertDialog.create();
                        // This call on the created dialog overrides the builder's
                        // setCancelable(false), so the back key can also dismiss the confirmation.
                        dialog.setCancelable(true);
                        dialog.show();

                        break;
                    case 14:
                        if (activity instanceof ManualsActivity) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), ManualsActivity.class));
                            finish();
                        }
                        break;
                    case 20:
                        if (activity instanceof Dashboard) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            startActivity(new Intent(getApplicationContext(), Dashboard.class));
                            finish();
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adaptor);
        // The menu is filled last, once the layout manager and the click handler are in place.
        adaptor.setList(getNavData());
    }

    /**
     * Builds the drawer rows in display order, pairing each title with an icon and the position
     * code that the click handler switches on. The boolean is true only for the first, welcome
     * row. The welcome text uses the stored USER_NAME and falls back to an empty name.
     */
    public List<NavItemModel> getNavData() {
        String userName = SharedPreferenceManager.read("USER_NAME", "");
        List<NavItemModel> item = new ArrayList<>();

        item.add(new NavItemModel("Welcome,\n" + userName, 1, R.drawable.icon_edit, true));
        // Dashboard is listed second but carries code 20, which shows that codes need not match
        // list order.
        item.add(new NavItemModel("Dashboard", 20, R.drawable.icon_dashboard, false));
        item.add(new NavItemModel("Attendance", 2, R.drawable.icon_attandance, false));
        item.add(new NavItemModel("Time table", 3, R.drawable.icon_timetable, false));
        item.add(new NavItemModel("Assignments", 4, R.drawable.icon_assignments, false));
        item.add(new NavItemModel("Materials", 5, R.drawable.icon_materials, false));
        item.add(new NavItemModel("Events", 6, R.drawable.icon_new_events, false));
        item.add(new NavItemModel("Feedback", 7, R.drawable.icon_feedback, false));
        item.add(new NavItemModel("Grievances", 8, R.drawable.icon_grievances, false));
        item.add(new NavItemModel("Leave", 9, R.drawable.icon_timetable, false));
        item.add(new NavItemModel("Mess Menu", 10, R.drawable.icon_messmenu, false));
        item.add(new NavItemModel("Gallery", 11, R.drawable.icon_gallary, false));
        item.add(new NavItemModel("Lost and found", 12, R.drawable.icon_lost_and_found, false));

        // Manuals (code 14) appears only for students, always just before Logout, which stays the
        // last row.
        if (SharedPreferenceManager.isStudent()) {
            item.add(new NavItemModel("Manuals", 14, R.drawable.icon_manuals, false));
        }
        item.add(new NavItemModel("Logout", 13, R.drawable.icon_logout, false));
        return item;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle gets the first chance to handle the toolbar icon; other items fall
        // through to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passing configuration changes on keeps the toggle's icon consistent with the new
        // configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Back closes an open drawer first. Otherwise Dashboard acts as the root: back from any other
     * screen opens Dashboard and finishes the current one, and only back on Dashboard reaches the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (activity instanceof Dashboard) {
                super.onBackPressed();
            } else {
                startActivity(new Intent(getApplicationContext(), Dashboard.class));
                finish();
            }
        }
    }

    /**
     * Sends the logout task as one JSON string of the form
     * {"task":"logout","taskData":{"user_id":...,"device_token":...}}. The user id comes from
     * preferences and the token from Utils, and a null value becomes the text "null" through
     * concatenation. The progress bar is shown before enqueueing and hidden in both callbacks. The
     * recyclerView serves only as the anchor view for snackbars.
     */
    private void CallLogoutApi(final RecyclerView recyclerView) {
        String deviceToken = Utils.getDeviceToken();
        String user_id = SharedPreferenceManager.read("user_id", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("task", "logout");
            JSONObject taskData = new JSONObject();
            taskData.put("user_id", "" + user_id);
            taskData.put("device_token", "" + deviceToken);
            jsonObject.put("taskData", taskData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.ShowProgressBar(activity);
        Log.d("Req obj : ", "" + jsonObject.toString());
        Call<ResponseBody> call = ApiUtils.getInstance().getResponse(jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                // Retrofit leaves body() null for unsuccessful HTTP responses, so that case shows
                // a retry message instead of parsing.
                if (response.body() != null) {
                    try {
                        // A response body can be read only once, so the string is kept for both
                        // the log and the parse.
                        String json = response.body().string();
                        Log.d("Response obj : ", "" + json);

                        LoginModel loginModel = new Gson().fromJson(json, LoginModel.class);
                        // The server message is shown whatever the status code is.
                        Utils.showSnackbar(recyclerView, "" + loginModel.getMessage());

                        // Only status 200 ends the session. All preferences are cleared, the login
                        // screen starts, and finishAffinity closes this task's activities beneath
                        // it, so back cannot return to a logged-in screen.
                        if (loginModel.getStatusCode() == 200) {
                            SharedPreferenceManager.ClearAll();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            finishAffinity();
                            activity.finish();
                        }
                    } catch (Exception e) {
                        // Reading or parsing errors are only printed, and the user stays logged
                        // in.
                        e.printStackTrace();
                    }
                } else {
                    Utils.showSnackbar(recyclerView, "Please Try Again!");
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                Utils.showSnackbar(recyclerView, t.getMessage());
            }
        });

    }

    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> string) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(activity, "" + string.getData().getMessage());
                    if (activity instanceof Dashboard) {
                        try {
                            ((Dashboard) activity).viewModel.CallWhatsnewApi(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps each activity subscribed only
        // while it is visible, and the pairing avoids registering the same instance twice.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }

}
