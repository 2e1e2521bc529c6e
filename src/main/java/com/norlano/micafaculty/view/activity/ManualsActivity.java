/*
 * Lists manuals in a RecyclerView, using data that ManualsViewModel publishes through its "datum"
 * LiveData. The activity passes itself to the view model as the onApiCall listener, so the view
 * model's requests report back through onStart and onError. The list is requested once on creation
 * and again on every swipe-to-refresh. The observer switches between the list and the no-data text
 * depending on whether a non-empty list arrives.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityManualsBinding;
import com.norlano.micafaculty.model.manualmodel.Datum;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.ManualAdapter;
import com.norlano.micafaculty.viewmodel.ManualsViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManualsActivity extends BaseActivity implements onApiCall {
    private ActivityManualsBinding binding;
    private ManualsViewModel viewModel;
    private ManualAdapter adapter;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manuals);
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ManualsViewModel.class);
        // This must run before the first getManualsList call below, so that the view model has the
        // activity when the request is made.
        viewModel.setActivity(this, this);
        setToolbar();
        SetRecyclerView();
        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; Utils.ShowProgressBar in onStart shows
                // progress instead.
                binding.swiprefresh.setRefreshing(false);
                viewModel.getManualsList();
            }
        });
        viewModel.getManualsList();
    }

    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.manuals));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SetRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ManualsActivity.this));
        // Fixed size tells RecyclerView that adapter changes do not change its own dimensions,
        // which lets it skip re-measuring.
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ManualAdapter(ManualsActivity.this, new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum data, int position, int posByType) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle, so updates reach it only while the
        // activity is started.
        viewModel.datum.observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(@Nullable List<Datum> data) {
                // A null or empty list takes the else branch. That branch never calls setList, so
                // the adapter keeps its previous items, hidden behind the no-data text.
                if (data != null && data.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    adapter.setList(data);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * This is the onApiCall callback for the start of a request, not the Activity lifecycle
     * onStart; its parameters differ.
     */
    @Override
    public void onStart(String requestTag, String message) {
        Utils.ShowProgressBar(ManualsActivity.this);
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestTag, String message, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String requestTag, String message) {
        // An error hides the list and shows the no-data text, even if an earlier load had filled
        // it.
        Utils.showSnackbar(binding.getRoot(), message);
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }
}
