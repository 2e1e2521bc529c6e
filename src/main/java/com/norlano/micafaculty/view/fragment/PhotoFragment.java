/*
 * Shows an album's photos and videos as a three-column grid and opens a full-screen slideshow when
 * one is tapped. The view model comes from the host activity, so its Photolist and GalleryId are
 * shared with anything else in that activity that uses GalleryViewBinding. This fragment only
 * observes that list and asks for a reload on swipe. Request progress and errors arrive through
 * the onApiCall callbacks registered with setActivity.
 */
package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgGalleryBinding;
import com.norlano.micafaculty.model.SubGalleryData;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.SubGalleryAdapter;
import com.norlano.micafaculty.viewmodel.GalleryViewBinding;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PhotoFragment extends Fragment implements onApiCall {

    FrgGalleryBinding binding;
    GalleryViewBinding viewModel;

    SubGalleryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_gallery, container, false);

        // Scoping to getActivity() keeps the same instance and its loaded data alive across
        // recreations of this view.
        viewModel = ViewModelProviders.of(getActivity()).get(GalleryViewBinding.class);
        viewModel.setActivity(getActivity(), this);

        // The observer below calls adapter.setList, so the adapter has to exist first.
        setRecyclerView();
        // onCreateView runs again whenever the view is recreated while the fragment lives on, so
        // observers this fragment registered earlier are dropped first; otherwise each recreation
        // would stack another one.
        items().removeObservers(this);
        items().observe(this, new Observer<List<SubGalleryData>>() {
            @Override
            public void onChanged(@Nullable List<SubGalleryData> subGalleryData) {

                // On null or empty data only the visibility changes; the adapter keeps its
                // previous list.
                if (subGalleryData != null && subGalleryData.size() > 0) {
                    binding.recGallery.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    adapter.setList(subGalleryData);
                } else {
                    binding.recGallery.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, not when the reload ends; onStart shows progress
                // instead.
                binding.swiprefresh.setRefreshing(false);
                // Reuses the gallery id held in the shared view model rather than one kept by this
                // fragment.
                viewModel.getSubImageList(viewModel.GalleryId.get());
            }
        });
        return binding.getRoot();
    }

    /** The items this tab shows: the album's photos. */
    LiveData<List<SubGalleryData>> items() {
        return viewModel.Photolist;
    }

    private void setRecyclerView() {
        binding.recGallery.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recGallery.setHasFixedSize(true);

        adapter = new SubGalleryAdapter(getActivity(), new ItemClick<List<SubGalleryData>>() {
            @Override
            public void onItemClicked(List<SubGalleryData> list, int type, int position) {
                Bundle bundle = new Bundle();
                // The list must be Serializable for this cast, and SlideshowDialogFragment reads
                // it back under the same key as an ArrayList.
                bundle.putSerializable("images", (Serializable) list);
                // Picks the starting page: tapping the fourth cell passes 3, and the slideshow
                // opens on "4 of n".
                bundle.putInt("position", position);

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = com.norlano.micafaculty.view.fragment.SlideshowDialogFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            }
        });
        binding.recGallery.setAdapter(adapter);
    }


    @Override
    public void onStart(String apiName, String msg) {
        Utils.ShowProgressBar(getActivity());
    }

    @Override
    public void onSuccess(String apiName, String msg, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String apiName, String msg) {
        // Errors only raise a snackbar; the grid and no-data text keep their last state.
        Utils.showSnackbar(binding.getRoot(), msg);

    }
}
