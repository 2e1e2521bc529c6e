/*
 * Shows one event's details and, for past or ongoing events, its media grid and an upload entry
 * point. onCreate reads the extras and registers the activity as the view model's onApiCall
 * target. It then calls getEventDetail. The data observer copies the event fields into the view
 * model's bound fields, sets the upload limit and access and pushes the gallery into Photolist. A
 * second observer turns that list into SubGalleryData for the grid, and tapping a cell opens the
 * slideshow. An upload goes from the photo/video sheet to Custom_GalleryActivity, then back
 * through onActivityResult to saveEventGallery. Its success reloads the details.
 */
package com.norlano.micafaculty.view.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityEventDetailsBinding;
import com.norlano.micafaculty.model.SubGalleryData;
import com.norlano.micafaculty.model.event_detail.Data;
import com.norlano.micafaculty.model.event_detail.EventItemModel;
import com.norlano.micafaculty.model.event_detail.GalleryDetail;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.onSingleItemClick;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.SubGalleryAdapter;
import com.norlano.micafaculty.view.fragment.SlideshowDialogFragment;
import com.norlano.micafaculty.viewmodel.EventDetailsViewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One event's details. A new event (KEY_FROM "1" or absent) shows its banner and the Register bar;
 * a past ("2") or ongoing ("3") event shows its gallery and, when the server allows it, the upload
 * card. Extras: EVENT_ID, optional KEY_FROM and news_id.
 */
public class EventDetails extends AppCompatActivity implements onApiCall {

    /**
     * Request code for the gallery picker; onActivityResult only acts on results carrying this
     * code.
     */
    private static final int PICK_MEDIA = 101;

    ActivityEventDetailsBinding binding;
    EventDetailsViewmodel viewModel;
    SubGalleryAdapter adapter;
    String eventId;
    /**
     * "photo" or "video", as picked in the sheet, kept for the upload of the picked files.
     */
    String uploadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details);
        viewModel = ViewModelProviders.of(this).get(EventDetailsViewmodel.class);
        // Registered before getEventDetail is called so that the progress, success and error
        // events for every load reach this activity.
        viewModel.setActivity(this, this);
        binding.setData(viewModel);
        binding.setActivity(this);
        setToolbar();

        eventId = getIntent().getStringExtra("EVENT_ID");
        String from = getIntent().getStringExtra("KEY_FROM");
        // Only past ("2") and ongoing ("3") events are sent with KEY_FROM; new events come with
        // "1" from the events list and without it from a push or the news feed.
        viewModel.isWhatsNew.set(!"2".equals(from) && !"3".equals(from));
        // The mode is fixed once here; the grid stays hidden for new events even if the server
        // returns gallery items.
        binding.recEventDetail.setVisibility(viewModel.isWhatsNew.get() ? View.GONE : View.VISIBLE);
        // Kept hidden until the details arrive and the upload access is known.
        binding.cardUpload.setVisibility(View.GONE);

        String news_id = getIntent().getStringExtra("news_id");
        if (Utils.isValidString(news_id)) {
            Intent intent = new Intent(this, ReadNewsService.class);
            intent.putExtra("NEWSID", "" + news_id);
            startService(intent);
        }

        // The media grid has three columns.
        binding.recEventDetail.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SubGalleryAdapter(this, new ItemClick<List<SubGalleryData>>() {
            @Override
            public void onItemClicked(List<SubGalleryData> list, int type, int position) {
                Bundle bundle = new Bundle();
                // The list handed over by the adapter must be Serializable to go into the bundle,
                // because of this cast.
                bundle.putSerializable("images", (Serializable) list);
                bundle.putInt("position", position);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            }
        });
        binding.recEventDetail.setAdapter(adapter);

        viewModel.data.observe(this, new Observer<Data>() {
            @Override
            public void onChanged(@Nullable Data data) {
                // A null value is ignored, so the screen keeps what it last showed.
                if (data == null) {
                    return;
                }
                EventItemModel event = data.getEventDetails();
                // When the event part is missing, the title, banner, times and link keep their
                // earlier values, while upload settings and the gallery are still updated.
                if (event != null) {
                    viewModel.title.set(event.getTitle());
                    viewModel.desc.set(event.getDescription());
                    viewModel.image.set(event.getBannerImages());
                    viewModel.venue.set(event.getVenue());
                    viewModel.start_time.set(event.getStartTime());
                    viewModel.end_time.set(event.getEndTime());
                    viewModel.Registrationlink.set(event.getRegistrationLink());
                }
                // A missing limit or access value counts as 0, so a null access keeps the upload
                // card hidden.
                viewModel.UploadLimit.set(data.getUploadLimit() != null ? data.getUploadLimit() : 0);
                viewModel.UploadAccess.set(data.getUploadAccess() != null ? data.getUploadAccess() : 0);
                // The card needs both a past or ongoing event and an upload access value of
                // exactly 1.
                binding.cardUpload.setVisibility(!viewModel.isWhatsNew.get() && viewModel.UploadAccess.get() == 1 ? View.VISIBLE : View.GONE);
                // Setting Photolist fires the second observer below, which fills the grid.
                viewModel.Photolist.setValue(data.getGalleryDetails());
            }
        });
        viewModel.Photolist.observe(this, new Observer<List<GalleryDetail>>() {
            @Override
            public void onChanged(@Nullable List<GalleryDetail> galleryDetails) {
                // The shared grid adapter and the slideshow take SubGalleryData.
                List<SubGalleryData> list = new ArrayList<>();
                // A null gallery yields an empty list, which clears any cells shown before.
                if (galleryDetails != null) {
                    for (GalleryDetail detail : galleryDetails) {
                        list.add(new SubGalleryData(detail.getItemId(), detail.getTags(), detail.getItem(), detail.getType(), detail.getThumbnail()));
                    }
                }
                adapter.setList(list);
            }
        });

        viewModel.getEventDetail(eventId);
    }

    private void setToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.events));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Register button: opens the event's registration link.
     */
    public void registerEvent(View v, String link) {
        // The link comes from the layout binding, taken from the Registrationlink field set in the
        // data observer.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Upload card: asks photo or video, then lets the user pick up to the event's upload limit.
     */
    public void onClick(View v) {
        // The true argument puts the sheet in photo/video mode.
        new BottomSheetUtil(this, true, new onSingleItemClick() {
            @Override
            public void onClick(String item, int pos) {
                // In photo/video mode the first row ("Photo") reports 1, the second ("Video") 2.
                uploadType = pos == 1 ? "photo" : "video";
                Intent intent = new Intent(EventDetails.this, Custom_GalleryActivity.class);
                intent.putExtra("type", uploadType);
                // The limit is passed as a string; it is 0 when the server sent none.
                intent.putExtra("LIMIT", "" + viewModel.UploadLimit.get());
                startActivityForResult(intent, PICK_MEDIA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are ignored.
        if (requestCode == PICK_MEDIA && resultCode == Activity.RESULT_OK && data != null) {
            String[] paths = data.getStringArrayExtra("all_path");
            // Nothing is uploaded for an empty selection. uploadType is still the value picked in
            // the sheet before the picker opened.
            if (paths != null && paths.length > 0) {
                viewModel.saveEventGallery(eventId, uploadType, paths);
            }
        }
    }

    @Override
    public void onStart(String method, String request) {
        Utils.ShowProgressBar(this);
    }

    /**
     * Other successful calls, including the details load itself, need no action here because the
     * data observer handles the results.
     */
    @Override
    public void onSuccess(String method, String json, Response<ResponseBody> response) {
        // After an upload the details are loaded again, so the new media show in the grid.
        if (method.equalsIgnoreCase(Constants.SAVEEVENTGALLERY)) {
            viewModel.getEventDetail(eventId);
        }
    }

    @Override
    public void onError(String method, String message) {
        // Every reported failure, from loading or from upload, appears as a snackbar on the root
        // view.
        Utils.showSnackbar(binding.getRoot(), message);
    }
}
