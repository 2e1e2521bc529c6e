/*
 * Builds and immediately shows a full-screen chooser with two buttons. btn_scan reports "SCAN"
 * with position 1 to the onItemClick listener, btn_enter_code reports "CODE" with position 2, and
 * each then closes the dialog. A click on the root layout closes it without calling the listener.
 * On Lollipop and later each button reveals itself with a circular animation when its layout first
 * changes.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norlano.micafaculty.R;

import java.util.Objects;

public class CustomDialog {

    private Context activity;
    private Dialog dialog;
    /**
     * Receives the button choice; it is called before the dialog closes.
     */
    onItemClick onItemClick;

    public CustomDialog(final Context activity, onItemClick onItemClick) {
        this.activity = activity;
        this.onItemClick = onItemClick;
        dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LinearLayout.inflate(this.activity, R.layout.custom_dialog_feedback, null);
        dialog.setContentView(v);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        Objects.requireNonNull(((Dialog) dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        final Button btn_scan = (Button) dialog.findViewById(R.id.btn_scan);
        final Button btn_enter_code = (Button) dialog.findViewById(R.id.btn_enter_code);

        // Clicks on the root layout outside the buttons dismiss the dialog without reporting a
        // choice.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });


        // Circular reveal of both buttons once they are laid out
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes itself first so later layout passes do not replay the reveal.
            // createCircularReveal needs a laid-out view, which is why the animation waits for
            // this callback instead of starting in the constructor.
            btn_scan.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);

                    // Centre and radius: a 200x80 button gives cx 100 and cy 40, and a radius of
                    // hypot(100, 40) ≈ 107.7, the distance to a corner, so the circle ends up
                    // covering the whole button.
                    int cx = v.getWidth() / 2;
                    int cy = v.getHeight() / 2;
                    float finalRadius = (float) Math.hypot(cx, cy);
                    Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius);
                    // Made visible just before start, so the reveal is what shows the button.
                    btn_scan.setVisibility(View.VISIBLE);
                    anim.start();
                }
            });


            btn_enter_code.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);

                    // Same one-shot reveal as for btn_scan, applied to the second button.
                    int cx = v.getWidth() / 2;
                    int cy = v.getHeight() / 2;
                    float finalRadius = (float) Math.hypot(cx, cy);
                    Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius);
                    btn_enter_code.setVisibility(View.VISIBLE);
                    anim.start();
                }
            });
        }

        btn_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the choice before dismissing, so the listener runs while the dialog is
                // still up.
                CustomDialog.this.onItemClick.onClick("SCAN",1);
                CloseDialog();
            }
        });
        btn_enter_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.onItemClick.onClick("CODE",2);
                CloseDialog();
            }
        });


        // Showing at the end of the constructor means creating a CustomDialog displays it at once.
        ShowDialog();
    }

    public void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * type is "SCAN" or "CODE", and position is 1 or 2 to match.
     */
    public interface onItemClick {
        void onClick(String type, int position);
    }

}
