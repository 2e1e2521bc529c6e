/*
 * Opens one album: it loads the album's items through a GalleryViewBinding shared at activity
 * scope, then shows them in a two-tab pager. The album id is stored in the view model before the
 * load starts, and the pager is attached afterwards, so the tab fragments created by the adapter
 * find the same view model. Load progress and errors come back through the onApiCall methods until
 * the fragments register themselves.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityNewGalleryBinding;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.GalleryFragmentPagerAdapter;
import com.norlano.micafaculty.viewmodel.GalleryViewBinding;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One album with its Photo and Video tabs. The view model is scoped to this activity, so both tab
 * fragments read the lists it loads. Extras: GALLERY_ID and GALLERY_NAME.
 */
public class SubGalleryActivity extends AppCompatActivity implements onApiCall {

    ActivityNewGalleryBinding binding;
    GalleryViewBinding viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_gallery);
        // A missing GALLERY_NAME extra gives a null title.
        setToolbar(getIntent().getStringExtra("GALLERY_NAME"));
        String id = getIntent().getStringExtra("GALLERY_ID");

        viewModel = ViewModelProviders.of(this).get(GalleryViewBinding.class);
        // Registers this activity as the view model's listener for the first load's start and
        // error reports.
        viewModel.setActivity(this, this);
        // The id is kept in the view model as well as passed to the load, so the fragments can
        // read it later.
        viewModel.GalleryId.set(id);
        viewModel.getSubImageList(id);

        binding.viewpager.setAdapter(new GalleryFragmentPagerAdapter(this, getSupportFragmentManager()));
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
    }

    private void setToolbar(String title) {
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the first load can report here: the tab fragments take over the view model's listener
     * once they are created.
     */
    @Override
    public void onStart(String method, String request) {
        Utils.ShowProgressBar(this);
    }

    /**
     * Does nothing; the lists are shown by the tab fragments.
     */
    @Override
    public void onSuccess(String method, String json, Response<ResponseBody> response) {
    }

    @Override
    public void onError(String method, String message) {
        // Error text from the view model is shown at the bottom of this screen's root view.
        Utils.showSnackbar(binding.getRoot(), message);
    }
}
