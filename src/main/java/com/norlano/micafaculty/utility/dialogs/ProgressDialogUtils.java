/*
 * Wraps a non-cancelable progress dialog with a title, a progress bar starting at 0 and a
 * percentage label. The caller calls ShowDialog, feeds values through updateProgress while work
 * runs, and calls CloseDialog when done; the constructor shows nothing.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.Objects;

public class ProgressDialogUtils {

    private Activity activity;
    private Dialog dialog;
    private TextView tv_title, progress;
    private ProgressBar progressBar;

    public ProgressDialogUtils(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(this.activity);
        // Not cancelable, so the back key cannot dismiss it; only CloseDialog does.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LinearLayout.inflate(this.activity, R.layout.dialog_progress, null);
        dialog.setContentView(v);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the full-screen dialogs, the height wraps the content, so only a strip of the
        // screen is used.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        Objects.requireNonNull(((Dialog) dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        tv_title =  dialog.findViewById(R.id.tv_title);
        progress =  dialog.findViewById(R.id.tv_loading_count);
        progressBar =  dialog.findViewById(R.id.progress);
        progressBar.setProgress(0);
    }


    public void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Sets the bar and label together; 45 gives the bar 45 and the label "45%". The value is not
     * clamped, so the bar's maximum comes from the layout. The null check skips the update if
     * either view was not found.
     */
    public void updateProgress(int percentage) {
        if (progressBar != null && progress != null) {
            progressBar.setProgress(percentage);
            progress.setText(percentage+"%");
        }

    }

    public void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Callback shape of a type, a topic name and an id.
     */
    public interface onDialogItemClick {
        void onItemClick(String type, String topicname, int id);
    }
}
