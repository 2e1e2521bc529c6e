/*
 * Shows a bottom-sheet dialog as soon as it is constructed, in one of two forms chosen by the
 * constructor used. The list form shows a title, a close card and a RecyclerView of
 * BottomSheetModel rows built by itemAdapter. Tapping a row closes the sheet and passes the item
 * and its position to OnItemClicked. The selection form shows two choices whose labels and icons
 * depend on isImageVideo, and it reports "camera",1 or "gallery",2 to onSingleItemClick. Any
 * exception during setup is printed and setup stops there.
 */
package com.norlano.micafaculty.utility.bottomsheet;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class BottomSheetUtil {
    private List<BottomSheetModel> list;
    private Activity activity;
    private OnItemClicked<BottomSheetModel> onItemClicked;
    private String title;
    private itemAdapter adapter;
    private onSingleItemClick onSingleItemClick;
    /**
     * Read only by ShowImageSelection, so its false default has no effect on the list form.
     */
    boolean isImageVideo = false;


    /**
     * The fields must be assigned before ShowDialog runs, because it reads title, list and
     * onItemClicked right away.
     */
    public BottomSheetUtil(Activity activity, String title, List<BottomSheetModel> list, OnItemClicked<BottomSheetModel> onOnItemClicked) {
        this.list = list;
        this.activity = activity;
        this.title = title;
        this.onItemClicked = onOnItemClicked;
        ShowDialog();
    }

    /**
     * In this form list, title and onItemClicked stay null, which is fine because
     * ShowImageSelection never reads them.
     */
    public BottomSheetUtil(Activity activity, boolean isImageVideo, onSingleItemClick onSingleItemClick) {
        this.activity = activity;
        this.isImageVideo = isImageVideo;
        this.onSingleItemClick = onSingleItemClick;
        ShowImageSelection();
    }

    private void ShowImageSelection() {
        try {
            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
            final View view = activity.getLayoutInflater().inflate(R.layout.bottomsheet_image_selection, null);
            mBottomSheetDialog.setContentView(view);
            // The dialog is shown before the views are looked up, but the lookups go through the
            // inflated view, so they still find their targets.
            mBottomSheetDialog.show();
            LinearLayout llCLose = view.findViewById(R.id.bottom_sheet_camera);
            LinearLayout llGallery = view.findViewById(R.id.bottom_sheet_gallery);
            TextView tvCamera = view.findViewById(R.id.tv_camera);
            TextView tvGallery = view.findViewById(R.id.tv_gallery);
            ImageView img_camera = view.findViewById(R.id.img_camera);
            ImageView img_gallery = view.findViewById(R.id.img_gallery);
            // With false the rows read "Capture" and "Gallery" with the camera and gallery icons.
            // With true they read "Photo" and "Video", and the icons swap: the photo row gets the
            // gallery icon and the video row the camera icon.
            if (!isImageVideo){
                tvCamera.setText("Capture");
                tvGallery.setText("Gallery");
                img_camera.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_menu_camera));
                img_gallery.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_menu_gallery));
            }else {
                tvCamera.setText("Photo");
                tvGallery.setText("Video");
                img_camera.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_menu_gallery));
                img_gallery.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_menu_camera));
            }
            // llCLose is the camera row. The callback gets "camera",1 and only then is the sheet
            // dismissed.
            llCLose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSingleItemClick.onClick("camera",1);
                    mBottomSheetDialog.dismiss();
                }
            });
            llGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSingleItemClick.onClick("gallery",2);
                    mBottomSheetDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // A failure here, for example a missing view id, leaves the listeners unset, so the
            // callback is never called.
            e.printStackTrace();
        }
    }

    private void ShowDialog() {
        try {
            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
            final View view = activity.getLayoutInflater().inflate(R.layout.view_bottom_sheet, null);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
            TextView tv_title = view.findViewById(R.id.tv_bottom_title);
            RecyclerView recyclerView = view.findViewById(R.id.rec_bottomSheet);
            CardView Cardclose = view.findViewById(R.id.cardclose);

            tv_title.setText(title);
            Cardclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size.
            recyclerView.setHasFixedSize(true);
            // Kept in a field so the adapter outlives this method. Each row tap arrives here with
            // the position itemAdapter bound to that row.
            adapter = new itemAdapter(list, new ItemClick<BottomSheetModel>() {
                @Override
                public void onItemClicked(BottomSheetModel item, int viewId, int pos) {
                    // Here the sheet is dismissed before the caller is notified, the reverse of
                    // the order in the selection form.
                    mBottomSheetDialog.dismiss();
                    onItemClicked.onClicked(item, pos);
                }
            });
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
