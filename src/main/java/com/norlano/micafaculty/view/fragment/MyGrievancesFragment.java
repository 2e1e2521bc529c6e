/*
 * Shows the list of grievances fetched with the "My" filter and reloads it on swipe-to-refresh,
 * and on resume when a shared reload flag is set. Items reach the screen only through the
 * grievancesList LiveData observer, which copies each non-empty result into a list owned by this
 * fragment. The onApiCall callbacks only show progress and errors, and onSuccess does nothing.
 */
package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FragmentGrievancesBinding;
import com.norlano.micafaculty.model.graviences.GravievancesData;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.GrievancesAdaptar;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MyGrievancesFragment extends Fragment implements onApiCall {
    FragmentGrievancesBinding binding;
    /**
     * List owned by the fragment and handed to the adapter; each update clears and refills this
     * same object.
     */
    List<GravievancesData> gravievancesDataList;
    GrievancesViewModel viewModel;
    GrievancesAdaptar adapter;
    Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grievances, container, false);

        viewModel = ViewModelProviders.of(this).get(GrievancesViewModel.class);
        viewModel.setActivity(getActivity(), this);
        // The request goes out before the adapter is created; its results reach the adapter only
        // through the observer registered further down.
        viewModel.getGrievancesList("My");

        gravievancesDataList = new ArrayList<>();
        binding.recGrievances.setVisibility(View.VISIBLE);

        binding.recGrievances.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recGrievances.setHasFixedSize(true);
        adapter = new GrievancesAdaptar(mContext, new ItemClick<GravievancesData>() {
            @Override
            public void onItemClicked(GravievancesData object, int currentPosition, int typeOfClick) {

            }
        });
        binding.recGrievances.setAdapter(adapter);

        // Observers tied to the fragment's own lifecycle outlive its view, so the earlier ones are
        // removed first; this keeps a single observer when the view is created again for the same
        // instance.
        viewModel.grievancesList.removeObservers(this);
        viewModel.grievancesList.observe(this, new Observer<List<GravievancesData>>() {
            @Override
            public void onChanged(@Nullable List<GravievancesData> gravievancesDataListNew) {
                // A null or empty update hides the list and shows the no-data text; earlier items
                // are not cleared, only hidden.
                if (gravievancesDataListNew != null && gravievancesDataListNew.size() > 0) {
                    gravievancesDataList.clear();
                    gravievancesDataList.addAll(gravievancesDataListNew);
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
                // The layout's spinner is hidden at once, and onStart's progress bar covers the
                // reload.
                binding.swiptorefresh.setRefreshing(false);
                viewModel.getGrievancesList("My");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks skip the reload when setup has not run. The flag is cleared before the
        // request, so one set causes one reload here.
        if (viewModel != null && adapter != null && Constants.isReloadRequire.get()) {
            Constants.isReloadRequire.set(false);
            viewModel.getGrievancesList("My");
        }
    }

    @Override
    public void onStart(String requestMethod, String tag) {
        // Every request shows the progress bar, because this fragment has no paging to tell first
        // and later loads apart.
        Utils.ShowProgressBar(getActivity());
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestMethod, String result, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String requestMethod, String errorResult) {
        // Every error shows a snackbar and replaces the list with the no-data text, even if items
        // were visible before.
        Utils.showSnackbar(binding.getRoot(), errorResult);
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.recGrievances.setVisibility(View.GONE);
    }
}
