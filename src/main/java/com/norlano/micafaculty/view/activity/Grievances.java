/*
 * Lists the user's own grievances, the "My" filter, in a vertical list through
 * GrievancesViewModel. A button for adding a grievance is shown only when the stored
 * "create_grivance" value is not "0". When the screen is opened with a "news_id" extra, it also
 * starts ReadNewsService with that id. Data arrives through the grievancesList LiveData, while the
 * onApiCall callbacks switch the progress bar and the empty state. The list reloads on swipe, and
 * on resume when the shared Constants.isReloadRequire flag is true.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityGrievancesBinding;
import com.norlano.micafaculty.model.graviences.GravievancesData;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.GrievancesAdaptar;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Grievances extends BaseActivity implements onApiCall {

    ActivityGrievancesBinding binding;
    GrievancesViewModel viewModel;
    GrievancesAdaptar adapter;
    List<GravievancesData> gravievancesDataList;
    /**
     * Replaced in onCreate by the stored value. A missing key reads as "0".
     */
    private String createPermission = "";
    /**
     * Holds the "news_id" extra. getStringExtra gives null when the extra is absent.
     */
    String news_id = "";
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grievances);
        // Exposes this activity to the layout, which lets the layout bind onFabClicked.
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(GrievancesViewModel.class);
        viewModel.setActivity(this, this);
        setToolbar();
        // "0" in any letter case, or a missing key, hides the add button; any other stored value
        // shows it.
        createPermission = SharedPreferenceManager.read("create_grivance", "0");
        if (createPermission.equalsIgnoreCase("0")) {
            binding.fabGrievance.setVisibility(View.GONE);
        } else {
            binding.fabGrievance.setVisibility(View.VISIBLE);
        }
        // The request is sent before the observer is added. LiveData delivers its latest value
        // once the observer is attached below.
        viewModel.getGrievancesList("My");
        gravievancesDataList = new ArrayList<>();
        binding.recGrievances.setVisibility(View.VISIBLE);
        binding.recGrievances.setLayoutManager(new LinearLayoutManager(this));
        binding.recGrievances.setHasFixedSize(true);
        // Tapping an item does nothing on this screen.
        adapter = new GrievancesAdaptar(this, new ItemClick<GravievancesData>() {
            @Override
            public void onItemClicked(GravievancesData data, int flag, int position) {
            }
        });
        try{
           news_id = getIntent().getStringExtra("news_id");
           // ReadNewsService is started only when Utils.isValidString accepts the id. An exception
           // here is printed and the screen still loads.
           if(Utils.isValidString(news_id)){
               Intent intent = new Intent(this, ReadNewsService.class);
               intent.putExtra("NEWSID", ("" + news_id));
               startService(intent);
           }
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.recGrievances.setAdapter(adapter);
        viewModel.grievancesList.observe(Grievances.this, new Observer<List<GravievancesData>>() {
            @Override
            public void onChanged(@Nullable List<GravievancesData> assignmentsData) {
                // Unlike the gallery screen, the success branch hides tvNoData itself.
                if (assignmentsData != null && assignmentsData.size() > 0) {
                    gravievancesDataList.clear();
                    gravievancesDataList.addAll(assignmentsData);
                    adapter.setList(gravievancesDataList);
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.recGrievances.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recGrievances.setVisibility(View.GONE);

                }

            }
        });
        binding.swiptorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The built-in spinner stops at once; onStart shows the progress bar instead.
                binding.swiptorefresh.setRefreshing(false);
                viewModel.getGrievancesList("My");
            }
        });
    }

    /**
     * Constants.isReloadRequire is a shared flag. It is cleared before reloading, so each time it
     * is set to true the list reloads only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null && adapter != null) {
            if (Constants.isReloadRequire.get()) {
                Constants.isReloadRequire.set(false);
                viewModel.getGrievancesList("My");
            }
        }
    }


    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.my_grievances));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound from the layout. It opens AddGrievances using the application context.
     */
    public void onFabClicked(View view) {
        startActivity(new Intent(getApplicationContext(), AddGrievances.class));
    }

    /**
     * This is the onApiCall callback, not the lifecycle method. It shows progress and hides the
     * empty message before a request.
     */
    @Override
    public void onStart(String TAG, String msg) {
        Utils.ShowProgressBar(this);
        binding.tvNoData.setVisibility(View.GONE);

    }

    /**
     * Left empty because the list arrives only through grievancesList.
     */
    @Override
    public void onSuccess(String TAG, String msg, Response<ResponseBody> response) {

    }

    /**
     * On failure the message goes into a snackbar and the empty state replaces the list.
     */
    @Override
    public void onError(String TAG, String msg) {
        Utils.showSnackbar(binding.getRoot(), msg);
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.recGrievances.setVisibility(View.GONE);
    }
}
