/*
 * Builds and immediately shows a full-screen, cancelable dialog that displays a title and renders
 * the given HTML string in a WebView. The close icon dismisses it, and the item-click listener
 * passed in is stored for the instance.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.Objects;

public class ReadmoreDialog {

    private Context activity;
    private Dialog dialog;
    private onDialogItemClick onDialogItemClick;

    public ReadmoreDialog(Context activity, String title, String html, onDialogItemClick onDialogItemClick) {
        this.activity = activity;
        this.onDialogItemClick = onDialogItemClick;
        dialog = new Dialog(this.activity);

        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LinearLayout.inflate(this.activity, R.layout.dialog_readmore, null);
        dialog.setContentView(v);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        // The transparent window background lets the layout draw its own frame.
        Objects.requireNonNull(((Dialog) dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        final TextView tv_title_dialog =  dialog.findViewById(R.id.tv_title_dialog);
        final ImageView img_dialog_close =  dialog.findViewById(R.id.img_dialog_close);
        final WebView wv = dialog.findViewById(R.id.web_view_dialog);

        tv_title_dialog.setText(title);
        wv.setVisibility(View.VISIBLE);
        // Images load automatically and JavaScript is enabled, so the supplied HTML can use
        // scripts.
        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        try {
            // Uses a hardware layer from API 19 onward and a software layer below it; if setting
            // the layer type throws, the error is only logged.
            if (Build.VERSION.SDK_INT >= 19) {
                wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null or empty HTML is not loaded and leaves the WebView blank. Loading with
        // loadDataWithBaseURL and "UTF-8" makes non-ASCII text render correctly.
        if (html != null && !html.equalsIgnoreCase("")) {
            wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        img_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });

        // Showing at the end of the constructor means creating the object displays it.
        ShowDialog();
    }




    public void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses only while showing, so a second call does nothing.
     */
    public void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public interface onDialogItemClick {
        void onItemClick(String type, String topicname, int id);
    }
}
