/*
 * Wraps the dialog in a holder that keeps the view model and item-click listener alongside a
 * data-bound layout. The layout's title is cleared to empty, and its RecyclerView is given a
 * vertical LinearLayoutManager and an AttendanceDetailAdapter created without data. The close icon
 * is the only control wired here, and it dismisses through the private CloseDialog.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.DialogAttendanceDetailsBinding;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.view.adaptor.AttendanceDetailAdapter;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Full-screen dialog that lists attendance details in a RecyclerView. The constructor builds the
 * dialog but does not show it; the caller shows it with ShowDialog.
 */
public class AttendanceDetails {

    private Activity activity;
    private Dialog dialog;
    private onDialogItemClick onDialogItemClick;
    private DialogAttendanceDetailsBinding binding;
    private AttendanceViewModel viewModel;
    /**
     * Created once in the constructor and attached immediately, so later data has to go through
     * this adapter instance.
     */
    private AttendanceDetailAdapter adaper;

    private List<Datum> list;


    public AttendanceDetails(Activity activity, AttendanceViewModel viewModel, onDialogItemClick onDialogItemClick) {
        this.activity = activity;
        this.onDialogItemClick = onDialogItemClick;
        dialog = new Dialog(this.activity);

        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.viewModel = viewModel;


        // Inflated with a null parent and attachToRoot false, so the root is handed to
        // setContentView as is.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity.getApplicationContext()),
                R.layout.dialog_attendance_details, null, false);

        dialog.setContentView(binding.getRoot());

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        // The transparent window background lets the bound layout draw its own frame.
        Objects.requireNonNull(((Dialog) dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        binding.tvTitleDialog.setText("");;

        binding.imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });

        binding.recDialog.setLayoutManager(new LinearLayoutManager(activity));
        // Tells the RecyclerView that adapter changes never alter its own size, so item updates
        // skip relayout of the list's parent.
        binding.recDialog.setHasFixedSize(true);
        adaper = new AttendanceDetailAdapter(activity);

        binding.recDialog.setAdapter(adaper);




    }





    public void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Private, so outside callers have no dismiss method; besides the close icon,
     * setCancelable(true) lets the back key cancel it.
     */
    private void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Callback shape for item selection: a type, a topic name and an id.
     */
    public interface onDialogItemClick {
        void onItemClick(String type, String topicname, int id);
    }
}
