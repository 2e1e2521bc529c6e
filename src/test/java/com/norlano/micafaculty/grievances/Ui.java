package com.norlano.micafaculty.grievances;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.rows;
import static org.robolectric.Shadows.shadowOf;

/** How this area's tests drive the screens: rows, texts, sheets, swipes and picked files. */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper a little past now, so posted rebinds and short delays run. */
    static void frame(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the screen has closed itself (the forms close 500 ms after a save). */
    static void waitUntilClosed(Activity activity) {
        TestSupport.waitFor(() -> {
            frame(50);
            return activity.isFinishing();
        });
    }

    /** The texts of the visible text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the entry of that title in the bottom sheet just opened. */
    static void pick(String title) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (View row : rows(sheet.findViewById(R.id.rec_bottomSheet))) {
            if (texts(row).contains(title)) {
                row.findViewById(R.id.lin_bottomsheet_item).performClick();
                frame(20);
                return;
            }
        }
        throw new AssertionError("no " + title + " in the sheet");
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A file written for the test, as the file picker hands it back ("DATA": Path, MimeType, Title). */
    static Intent pickedFile(String name, String content) throws Exception {
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), content.getBytes());
        return new Intent().putExtra("DATA", "{\"Path\":\"" + file.getPath()
                + "\",\"MimeType\":\"application/pdf\",\"Title\":\"" + name + "\"}");
    }

    /** The text of a file the stand-in serves. */
    static String served(String url) throws Exception {
        return new String(new java.net.URL(url).openStream().readAllBytes());
    }

    /** Drags the row's foreground left, uncovering its options. */
    static void swipe(RecyclerView list, View row) {
        float[] at = centre(list, row.findViewById(R.id.rowFG));
        touch(list, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(list, MotionEvent.ACTION_MOVE, at[0] - 100, at[1]);
        touch(list, MotionEvent.ACTION_UP, at[0] - 400, at[1]);
    }

    /** A finger tap on the centre of a view inside the list. */
    static void tap(RecyclerView list, View view) {
        float[] at = centre(list, view);
        touch(list, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(list, MotionEvent.ACTION_UP, at[0], at[1]);
        frame(20);
    }

    private static float[] centre(RecyclerView list, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(view, rect);
        return new float[]{rect.exactCenterX(), rect.exactCenterY()};
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    static void signInStudent() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
    }

    static void signInFaculty() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
    }
}
