/*
 * Shows the device's photos or videos from MediaStore in a three-column grid and returns the
 * chosen file paths to the caller as an activity result. onCreate reads the "type" and "LIMIT"
 * extras into static fields, then init wires the adapter, the click handlers and the load of the
 * media list. In multi-pick mode a tap toggles the selection and the title shows the count, and
 * the done button returns every selected path as "all_path". Otherwise a tap returns that one item
 * at once as "single_path". The done and title views are static so that hideText can reach them
 * without an instance.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.CustomGallery;
import com.norlano.micafaculty.utility.ImageUtils;
import com.norlano.micafaculty.view.adaptor.ImageListRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class Custom_GalleryActivity extends AppCompatActivity {

  /**
   * Returns the static type from the most recently created instance; it is null until onCreate has
   * run.
   */
  public static String getType() {
    return type;
  }

  /**
   * Static, so each new instance overwrites the values seen by every caller of getType.
   */
  static String type, limit;
  RecyclerView recyclerView;
  public static TextView done, gallery;
  Handler handler;
  ImageListRecyclerAdapter imageListRecyclerAdapter;
  private HashMap<String, CustomGallery> imagesUri;
  private ImageLoader imageLoader;
  VideoPlayer videoPlayer;
  TextView noData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gallery);
    setToolbar();
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    done = (TextView) findViewById(R.id.txt_done);
    gallery = (TextView) findViewById(R.id.tvTitleText);
    noData = (TextView) findViewById(R.id.tv_no_data);
    // getStringExtra gives null for a missing extra; a null limit later makes parseInt throw,
    // which is caught, so no upload limit is set.
    try {
      type = getIntent().getStringExtra("type");
      limit = getIntent().getStringExtra("LIMIT");
    }catch (Exception e){
      e.printStackTrace();
    }
    // init image loader
    initImageLoader();
    init();
  }

  @Override
  protected void onDestroy() {
    // The static references are cleared only while they still point at this activity's views, so a
    // newer instance that has already replaced them keeps working.
    if (done == findViewById(R.id.txt_done)) {
      done = null;
    }
    if (gallery == findViewById(R.id.tvTitleText)) {
      gallery = null;
    }
    super.onDestroy();
  }

  //method of set-up toolbar and its components
  private void setToolbar() {

    try {
      setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
      getSupportActionBar().setTitle(getResources().getString(R.string.gallery));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when no gallery screen has assigned done.
   */
  public static void hideText(int visibility) {
    if (done != null) {
      done.setVisibility(visibility);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      // The up arrow acts like back, so the caller gets the default cancelled result.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }


  /**
   * Init ImageLoader
   */
  public void initImageLoader() {
    imageLoader = ImageUtils.initImageLoader(getApplicationContext());
  }

  /**
   * Init UI & var
   */
  private void init() {
    handler = new Handler();
    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext());
    recyclerView.setAdapter(imageListRecyclerAdapter);
    //setting multiple pick here :
    imageListRecyclerAdapter.setMultiplePick(true);
    // A single path is returned only when the adapter reports isMultiSelected as false.
    imageListRecyclerAdapter.setEventListner(new ImageListRecyclerAdapter.EventListener() {
      @Override
      public void onItemClickListener(int position, ImageListRecyclerAdapter.VerticalItemHolder holder) {
        if (imageListRecyclerAdapter.isMultiSelected()) {
          imageListRecyclerAdapter.changeSelection(holder, position);
        } else {
          CustomGallery item = imageListRecyclerAdapter.getItem(position);
          Intent intent = new Intent();
          intent.putExtra("single_path", item.sdcardPath);
          setResult(RESULT_OK, intent);
          finish();
        }
        // Runs after every tap; for example, a third selection shows "3 Selected", and dropping to
        // zero resets the title and hides done.
        int count = imageListRecyclerAdapter.getSelectedItemCount();
        if (count == 0) {
          gallery.setText("Gallery");
          done.setVisibility(View.GONE);
        } else {
          gallery.setText(String.valueOf(count) + " Selected");
        }
      }
    });
    // For example, "5" sets a limit of 5; a null or non-numeric limit leaves the adapter's
    // default.
    try{
      imageListRecyclerAdapter.setUploadLimit(Integer.parseInt(limit));
    }catch (Exception e){
      e.printStackTrace();
    }
    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Paths are copied in the order getSelected returns them.
        ArrayList<CustomGallery> selected = imageListRecyclerAdapter.getSelected();
        String[] allPath = new String[selected.size()];
        for (int i = 0; i < allPath.length; i++) {
          allPath[i] = selected.get(i).sdcardPath;
        }
        Intent data = new Intent().putExtra("all_path", allPath);
        setResult(RESULT_OK, data);
        finish();
      }
    });

    // The thread only posts to handler, which init created on the UI thread, so both the queries
    // and addAll run on that thread.
    new Thread() {
      @Override
      public void run() {
        handler.post(new Runnable() {
          @Override
          public void run() {
            // "photo" in any letter case loads images, and any other type loads videos; when the
            // query finds nothing, the no-data text is shown and the adapter stays empty.
            if (type.equalsIgnoreCase("photo")) {
              if (getGalleryPhotos().size() == 0) {
                noData.setVisibility(View.VISIBLE);
              } else {
                imageListRecyclerAdapter.addAll(getGalleryPhotos());
              }
            } else {
              if (getGalleryVideos().size() == 0) {
                noData.setVisibility(View.VISIBLE);
              } else {
                imageListRecyclerAdapter.addAll(getGalleryVideos());
              }
            }
          }
        });
      }
    }.start();

  }


  /**
   * Collects the DATA path of each external image row ordered by ascending _ID, then reverses the
   * list so the highest _ID comes first; for example, IDs 3, 7 and 9 come back as 9, 7, 3.
   */
  private ArrayList<CustomGallery> getGalleryPhotos() {
    ArrayList<CustomGallery> galleryList = new ArrayList<CustomGallery>();
    try {
      final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
      final String orderBy = MediaStore.Images.Media._ID;
      Cursor imagecursor = managedQuery(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
          null, orderBy);

      // A null or empty cursor yields an empty list.
      if (imagecursor != null && imagecursor.getCount() > 0) {

        while (imagecursor.moveToNext()) {
          CustomGallery item = new CustomGallery();

          int dataColumnIndex = imagecursor
              .getColumnIndex(MediaStore.Images.Media.DATA);

          item.sdcardPath = imagecursor.getString(dataColumnIndex);

          galleryList.add(item);
        }
      }
    } catch (Exception e) {
      // On error the paths read so far are still reversed and returned.
      e.printStackTrace();
    }
    Collections.reverse(galleryList);
    return galleryList;
  }

  /**
   * Works like getGalleryPhotos but reads the video table, with the same order and the same error
   * handling.
   */
  private ArrayList<CustomGallery> getGalleryVideos() {
    ArrayList<CustomGallery> galleryList = new ArrayList<CustomGallery>();
    try {
      final String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA};
      final String orderBy = MediaStore.Video.Media._ID;
      Cursor videcursor1 = managedQuery(
          MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null,
          null, orderBy);

      if (videcursor1 != null && videcursor1.getCount() > 0) {

        while (videcursor1.moveToNext()) {
          CustomGallery item = new CustomGallery();

          int dataColumnIndex = videcursor1
              .getColumnIndex(MediaStore.Video.Media.DATA);

          item.sdcardPath = videcursor1.getString(dataColumnIndex);

          galleryList.add(item);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    Collections.reverse(galleryList);
    return galleryList;
  }
}
