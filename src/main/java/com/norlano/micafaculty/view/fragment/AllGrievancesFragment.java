/*
 * Shows every grievance in a scrolling list, with a text placeholder when there are none.
 * onCreateView wires up the view model, passing the fragment as its onApiCall listener, asks it
 * for the "All" list and observes its grievancesList LiveData; each emission either fills the
 * adapter or shows the placeholder. Swipe-to-refresh, and a resume while the shared
 * Constants.isReloadRequire flag is set, both repeat the same request, while the onApiCall
 * callbacks show the progress bar or an error snackbar.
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

public class AllGrievancesFragment extends Fragment implements onApiCall{

    Context mContext;

    FragmentGrievancesBinding binding;

    GrievancesAdaptar adapter;

    List<GravievancesData> gravievancesDataList;

    GrievancesViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContext = getActivity();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grievances, container, false);

        //initialization of ViewModel class
        viewModel = ViewModelProviders.of(this).get(GrievancesViewModel.class);

        // Registers this fragment as the onApiCall listener, so onStart and onError may touch
        // binding, which is already set above.
        viewModel.setActivity(getActivity(),this);

        viewModel.getGrievancesList("All");

        // The adapter is handed this fragment-owned list rather than the LiveData's own list; each
        // non-empty emission clears it and copies the new items in.
        gravievancesDataList = new ArrayList<>();

        binding.recGrievances.setLayoutManager(new LinearLayoutManager(mContext));

        binding.recGrievances.setHasFixedSize(true);

        adapter = new GrievancesAdaptar(mContext, new ItemClick<GravievancesData>() {
            @Override
            public void onItemClicked(GravievancesData obj, int type, int position) {

            }
        });

        binding.recGrievances.setAdapter(adapter);

        // Observers are tied to the fragment's lifecycle, not the view's, so clearing old ones
        // first keeps a single observer when onCreateView runs again.
        viewModel.grievancesList.removeObservers(this);
        viewModel.grievancesList.observe(this, new Observer<List<GravievancesData>>() {
            @Override
            public void onChanged(@Nullable List<GravievancesData> gravievancesData) {
                // A null list and an empty list both fall to the placeholder; the adapter keeps
                // its last rows, only hidden.
                if (gravievancesData != null && gravievancesData.size()>0){

                    gravievancesDataList.clear();

                    gravievancesDataList.addAll(gravievancesData);

                    adapter.setList(gravievancesDataList);

                    binding.tvNoData.setVisibility(View.GONE);
                    binding.recGrievances.setVisibility(View.VISIBLE);
                }else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recGrievances.setVisibility(View.GONE);
                }
            }
        });

        binding.swiptorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; progress for the new request is left to the
                // onStart callback.
                binding.swiptorefresh.setRefreshing(false);

                viewModel.getGrievancesList("All");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks skip a reload before onCreateView has run; the flag is cleared before
        // the request so one set causes one reload.
        if (viewModel!=null && adapter!=null && Constants.isReloadRequire.get() ){
            Constants.isReloadRequire.set(false);

            viewModel.getGrievancesList("All");
        }
    }

    @Override
    public void onStart(String type, String message) {
        Utils.ShowProgressBar(getActivity());
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String type, String message, Response<ResponseBody> raw) {

    }

    @Override
    public void onError(String error, String type) {
        // The snackbar text comes from the second argument, named type; the list is then hidden in
        // favour of the placeholder.
        Utils.showSnackbar(binding.getRoot(), type);

        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.recGrievances.setVisibility(View.GONE);
    }
}
