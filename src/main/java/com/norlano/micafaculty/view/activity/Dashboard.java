/*
 * Home screen with a navigation drawer that lists what's new, upcoming sessions and birthdays, all
 * held by DashboardViewModel. onCreate binds the layout, passes this activity to the view model as
 * its API callback, starts the dashboard request and the first page of news, builds the three
 * lists and observes the view model's LiveData to fill them. Tapping an upcoming session opens a
 * dialog to reschedule, edit or delete it, and a "200" status reloads the sessions. onResume
 * reloads the news when the shared reload flag is set and refreshes the profile fields. The
 * onApiCall callbacks show progress, handle logout and show errors.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityDashboardBinding;
import com.norlano.micafaculty.model.dashboard.Birthday;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;
import com.norlano.micafaculty.model.whatsnew.Datum;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.dialogs.RearrangeScheduleDialog;
import com.norlano.micafaculty.utility.dialogs.RearrangeScheduleDialogUpcomingSessions;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.BirthDayAdaptor;
import com.norlano.micafaculty.view.adaptor.NavAdaptor;
import com.norlano.micafaculty.view.adaptor.UpcomingSessionAdapter;
import com.norlano.micafaculty.view.adaptor.WhatsNewAdaptor;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Dashboard extends BaseActivity implements onApiCall {
    DashboardViewModel viewModel;
    ActivityDashboardBinding binding;
    private NavAdaptor navAdapter;
    private WhatsNewAdaptor whatsNewAdaptor;
    private BirthDayAdaptor birthDayAdaptor;
    private UpcomingSessionAdapter upcomingSessionAdapter;

    /**
     * DataBindingUtil.setContentView in onCreate goes through this override, so the drawer is set
     * up right after the layout is inflated.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Dashboard.this, R.layout.activity_dashboard);
        Utils.HideStatusBar(Dashboard.this);
        // setActivity passes this activity as the onApiCall listener, so the view model's requests
        // report back to onStart, onSuccess and onError below.
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        viewModel.setActivity(Dashboard.this, Dashboard.this);
        binding.setData(viewModel);
        setToolbar();
        // The requests start before the adapters exist, but the observers are registered later in
        // onCreate, and LiveData hands each observer the latest value once it becomes active, so
        // no result is lost.
        viewModel.CallDashBoardApi();
        viewModel.CallWhatsnewApi(1);

        setWhatsNewRecyclerView();
        setUpcomingSession();
        setBirthday();
        viewModel.birthDayList.observe(Dashboard.this, new Observer<List<Birthday>>() {
            @Override
            public void onChanged(@Nullable List<Birthday> lstBirthGet) {
                // The list is handed to the adapter even when the section stays hidden.
                birthDayAdaptor.setList(lstBirthGet);
                // Decided when the birthdays arrive. The birthday section is shown only for
                // students.
                if (SharedPreferenceManager.isStudent() && viewModel.isBirthdayAvailable.get()) {
                    binding.layoutContent.recBirthday.setVisibility(View.VISIBLE);
                    binding.layoutContent.birthdaysHeader.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutContent.recBirthday.setVisibility(View.GONE);
                    binding.layoutContent.birthdaysHeader.setVisibility(View.GONE);
                }
            }
        });
        viewModel.upcomingSessionList.observe(Dashboard.this, new Observer<List<Upcomingsession>>() {
            @Override
            public void onChanged(@Nullable List<Upcomingsession> lstUpcoming) {
                upcomingSessionAdapter.setList(lstUpcoming);

            }
        });

        viewModel.newsList.observe(Dashboard.this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(@Nullable List<Datum> datumList) {
                // For a null or empty list the adapter keeps its previous items; only the
                // availability flag changes.
                if (datumList != null && datumList.size() > 0) {
                    viewModel.isWhatsNewAvailable.set(true);
                    whatsNewAdaptor.setList(datumList);
                } else {
                    viewModel.isWhatsNewAvailable.set(false);
                }
            }
        });

        binding.layoutContent.tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), WhatsNewActivity.class));
            }
        });
        binding.layoutContent.tvLoadMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), UpcomingSessionsActivity.class));
            }
        });
    }

    private void setUpcomingSession() {
        binding.layoutContent.recUpcomingSession.setLayoutManager(new LinearLayoutManager(Dashboard.this));
        upcomingSessionAdapter = new UpcomingSessionAdapter(Dashboard.this, new ItemClick<Upcomingsession>() {
            @Override
            public void onItemClicked(Upcomingsession data, int actionID, int position) {
                // Action 1 reschedules, 2 edits and 3 deletes; any other action is ignored.
                if (actionID == 1) {
                    ResheduleRequest(data);
                }
                if (actionID == 2) {
                    editRequest(data);
                }
                if (actionID == 3) {
                    deleteRequest(data);
                }
            }
        });
        binding.layoutContent.recUpcomingSession.setAdapter(upcomingSessionAdapter);
    }

    private void deleteRequest(Upcomingsession data) {
        // This uses the same dialog class as edit and reschedule; only the two boolean flags
        // differ. As after a reschedule, a "200" reloads the upcoming sessions.
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(Dashboard.this, data, false, true, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String status, String responseMsg, int actionID) {
                if (status.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    private void editRequest(Upcomingsession data) {
        // Edit passes (true, false), reschedule passes (false, false) and delete passes (false,
        // true) as the two flags.
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(Dashboard.this, data, true, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String status, String responseMsg, int actionID) {
                if (status.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    private void ResheduleRequest(Upcomingsession data) {
        RearrangeScheduleDialogUpcomingSessions rearrangeScheduleDialog = new RearrangeScheduleDialogUpcomingSessions(Dashboard.this, data, false, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String status, String responseMsg, int actionID) {
                if (status.equalsIgnoreCase("200")) {
                    viewModel.CallUpcomingSession();
                }
            }
        });
    }

    private void setWhatsNewRecyclerView() {
        binding.layoutContent.recWhatsNew.setLayoutManager(new LinearLayoutManager(this));
        // The click callback is empty, so tapping a news row does nothing here; the same holds for
        // the birthday rows.
        whatsNewAdaptor = new WhatsNewAdaptor(this, new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum data, int actionID, int position) {

            }
        });
        binding.layoutContent.recWhatsNew.setAdapter(whatsNewAdaptor);
    }

    private void setBirthday() {
        binding.layoutContent.recBirthday.setLayoutManager(new LinearLayoutManager(Dashboard.this));
        birthDayAdaptor = new BirthDayAdaptor(Dashboard.this, new ItemClick<Birthday>() {
            @Override
            public void onItemClicked(Birthday data, int actionID, int position) {

            }
        });
        binding.layoutContent.recBirthday.setAdapter(birthDayAdaptor);
    }

    private void setUpAppbar() {
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each time it is set the news reloads once,
        // from page 1.
        if (Constants.isReloadRequire.get()) {
            Constants.isReloadRequire.set(false);
            viewModel.CallWhatsnewApi(1);
        }
        // Profile fields are read again on every resume so that changes made on other screens
        // appear. Keys that are missing show as an empty string. Faculty see the qualification in
        // the same "(Academic Area: X)" form the view model gives it.
        viewModel.user_profile.set(SharedPreferenceManager.read("image", ""));
        viewModel.user_name.set(SharedPreferenceManager.read("USER_NAME", ""));
        viewModel.qualification.set(SharedPreferenceManager.isStudent() ? SharedPreferenceManager.read("qualification", "")
                : "(Academic Area: " + SharedPreferenceManager.read("qualification", "") + ")");
    }

    @Override
    public void onStart(String apiTag, String taskId) {
        // Every request shows the progress bar when it starts.
        Utils.ShowProgressBar(Dashboard.this);
    }

    @Override
    public void onSuccess(String apiTag, String taskId, Response<ResponseBody> response) {


        // Logout clears all stored preferences and finishes this screen after opening login, so
        // back does not return to the dashboard.
        if (apiTag.equalsIgnoreCase("logout")) {
            SharedPreferenceManager.ClearAll();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        } else if (apiTag.equalsIgnoreCase("getDashboard")) {
            // The no-data text follows isupcomingSession as it stands when the dashboard response
            // arrives.
            if (!viewModel.isupcomingSession.get()) {
                binding.layoutContent.txtNodata.setVisibility(View.VISIBLE);
            } else {
                binding.layoutContent.txtNodata.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(String apiTag, String error) {
        // Errors from "getNews" are not shown; errors from every other request appear in a
        // snackbar.
        if (!apiTag.equalsIgnoreCase("getNews")) {
            Utils.showSnackbar(binding.getRoot(), error);
        }
    }
}
