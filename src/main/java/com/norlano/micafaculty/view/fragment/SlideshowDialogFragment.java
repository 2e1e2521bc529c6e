/*
 * Shows a full-screen swipeable pager over a list of gallery items, starting at a given index with
 * an "n of total" counter. The caller builds the dialog with newInstance and must put the item
 * list under "images" (as an ArrayList) and the start index under "position" in its arguments
 * before showing it, since onCreateView reads both. The inner adapter builds each page: images
 * load into a zoomable view, while videos show a thumbnail that opens VideoPlayer. The page-change
 * listener keeps the counter in step with swiping.
 */
package com.norlano.micafaculty.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.SubGalleryData;
import com.norlano.micafaculty.utility.TouchImageView;
import com.norlano.micafaculty.view.activity.VideoPlayer;

import java.util.ArrayList;

public class SlideshowDialogFragment extends DialogFragment {
    private String TAG = SlideshowDialogFragment.class.getSimpleName();
    private ArrayList<SubGalleryData> images;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount, lblTitle;
    private ImageView imageClose;
    private int selectedPosition = 0;

    /**
     * Returns a dialog with no arguments; the caller attaches them with setArguments, as
     * PhotoFragment does.
     */
    public static SlideshowDialogFragment newInstance() {
        SlideshowDialogFragment f = new SlideshowDialogFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        lblCount = (TextView) v.findViewById(R.id.lbl_count);
        imageClose = (ImageView) v.findViewById(R.id.imgClose);
        // The cast assumes the Serializable stored under "images" is an ArrayList.
        images = (ArrayList<SubGalleryData>) getArguments().getSerializable("images");
        selectedPosition = getArguments().getInt("position");

        Log.e(TAG, "position: " + selectedPosition);
        Log.e(TAG, "images size: " + images.size());

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Later swipes update the counter through this listener, while the first value is set by
        // setCurrentItem below.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        setCurrentItem(selectedPosition);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this dialog, returning to the gallery beneath it.
                dismiss();
            }
        });

        return v;
    }


    //	page change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Keeps the counter on the page the user swipes to.
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    private void setCurrentItem(int position) {
        // Passing false jumps to the page without scrolling. The label is then updated directly,
        // because opening at index 0 leaves the pager's page unchanged and fires no
        // onPageSelected.
        viewPager.setCurrentItem(position, false);
        displayMetaInfo(selectedPosition);
    }

    //page meta data like image count with position
    private void displayMetaInfo(int position) {
        // Turns the zero-based index into a one-based label, for example index 0 of 4 items gives
        // "1 of 4".
        lblCount.setText((position + 1) + " of " + images.size());

        SubGalleryData image = images.get(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the full-screen, title-less theme takes
        // effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    //	adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        /**
         * The pager calls this for the current page and its neighbours; each call inflates a new
         * view and loads its media, so nothing is reused between pages.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

            TouchImageView imageViewPreview = (TouchImageView) view.findViewById(R.id.image_preview);
            ImageView imgVideo = (ImageView) view.findViewById(R.id.img_video);
            ImageView img_thamb = (ImageView) view.findViewById(R.id.image_thumb);

            final SubGalleryData image = images.get(position);
            // Matching ignores case, so "Video" or "VIDEO" also count as video; every other type
            // is shown as an image.
            if (image.getType().equalsIgnoreCase("video")) {
                imgVideo.setVisibility(View.VISIBLE);
                imageViewPreview.setVisibility(View.GONE);
                img_thamb.setVisibility(View.VISIBLE);
                // Only the thumbnail is loaded here; the item's URL is passed to VideoPlayer as
                // IN_VIDEO_URL when the thumbnail is tapped.
                Glide.with(getActivity()).load(image.getThumbnail()).into(img_thamb);
                img_thamb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), VideoPlayer.class);
                        intent.putExtra("IN_VIDEO_URL", "" + image.getItem());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(intent);
                        } else {
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // The same drawable is shown while loading and when the load fails.
                Glide.with(getActivity()).load(image.getItem()).apply(RequestOptions.placeholderOf(R.drawable.ic_image).error(R.drawable.ic_image)).into(imageViewPreview);

            }

            // The page has to be added to the container here; the pager itself only keeps the
            // returned object.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == ((View) obj);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // Removes the view that instantiateItem added once the pager drops that page.
            container.removeView((View) obj);
        }

    }

}
