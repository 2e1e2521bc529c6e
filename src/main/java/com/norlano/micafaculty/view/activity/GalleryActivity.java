/*
 * Shows the gallery items from GalleryViewBinding in a three-column grid, and tapping an item
 * opens SubGalleryActivity with that item's id and title. The view model gets this activity as its
 * onApiCall listener, so onStart and onError switch the progress bar and the empty-state text. The
 * list itself arrives through the galleryList LiveData observed in SetRecyclerView.
 * Swipe-to-refresh sends the same load again.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityGalleryBinding;
import com.norlano.micafaculty.model.GalleryData;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.GalleryAdapter;
import com.norlano.micafaculty.viewmodel.GalleryViewBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class GalleryActivity extends BaseActivity implements onApiCall {

     List<GalleryData> imageList;
     GalleryAdapter adapter;
     ActivityGalleryBinding binding;
     GalleryViewBinding viewModel;

    /**
     * DataBindingUtil.setContentView in onCreate calls this method, so onCreateDrawer runs right
     * after the gallery layout is inflated.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        viewModel = ViewModelProviders.of(this).get(GalleryViewBinding.class);
        viewModel.setActivity(this, this);
        // The load starts before imageList exists and before the observer is attached. LiveData
        // passes its latest value to an observer added later, so a result that is already set
        // still reaches SetRecyclerView.
        viewModel.getImageList();
        imageList = new ArrayList<>();
        setToolbar();
        SetRecyclerView();

        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. Loading feedback comes from the progress
                // bar shown in the onStart callback.
                binding.swiprefresh.setRefreshing(false);
                viewModel.getImageList();
            }
        });

    }

    private void SetRecyclerView() {
        binding.recGallery.setLayoutManager(new GridLayoutManager(this,3));
        binding.recGallery.setHasFixedSize(true);
        adapter = new GalleryAdapter(this, new ItemClick<GalleryData>() {
            @Override
            public void onItemClicked(GalleryData data, int flag, int position) {
                Intent intent = new Intent(GalleryActivity.this, SubGalleryActivity.class);
                // Concatenating with "" sends both extras as strings, so a null title arrives as
                // the text "null".
                intent.putExtra("GALLERY_ID",""+data.getId());
                intent.putExtra("GALLERY_NAME",""+data.getTitle());
                startActivity(intent);
            }
        });
        binding.recGallery.setAdapter(adapter);
        viewModel.galleryList.observe(this, new Observer<List<GalleryData>>() {
            @Override
            public void onChanged(@Nullable List<GalleryData> data) {
                // A null or empty list hides the grid and shows tvNoData. The success branch does
                // not hide tvNoData itself; onStart hides it when a request begins.
                if (data != null && data.size() > 0) {
                    imageList.clear();
                    imageList.addAll(data);
                    adapter.setList(imageList);
                    binding.recGallery.setVisibility(View.VISIBLE);
                } else {
                    binding.recGallery.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.gallery));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the onApiCall callback, not the lifecycle onStart(). It shows the progress bar and
     * clears any earlier empty message.
     */
    @Override
    public void onStart(String TAG, String msg) {
        Utils.ShowProgressBar(this);
        binding.tvNoData.setVisibility(View.GONE);

    }

    /**
     * Left empty because results reach the screen only through galleryList.
     */
    @Override
    public void onSuccess(String TAG, String msg, Response<ResponseBody> response) {

    }

    /**
     * On a failed request the message goes into a snackbar and the screen falls back to the empty
     * state.
     */
    @Override
    public void onError(String TAG, String msg) {
        Utils.showSnackbar(binding.getRoot(), msg);
        binding.recGallery.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }





}
