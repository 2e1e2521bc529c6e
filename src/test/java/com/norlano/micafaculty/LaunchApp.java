/*
 * Launches the app's launcher activity through Robolectric and follows each screen it starts.
 * Every hop runs the main looper and checks for a started intent, and builds that activity by hand
 * because Robolectric only records started intents. Once no further screen appears, it walks the
 * last window's view tree to print its texts and draws the decor view into a PNG. StandInServer
 * runs for the whole test and is stopped in the finally block even when a step throws.
 */
package com.norlano.micafaculty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric against the
 * stand-in server, follows the screens it opens, prints the last screen's visible texts and saves
 * a screenshot to target/start.png, on a common phone's screen size. Run with {@code mvn test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Started before any activity, since startServer also sets ApiUtils.BASE_URL that the
        // app's requests use.
        StandInServer server = TestSupport.startServer();
        try {
            // The launcher intent comes from the manifest's launcher entry, so no activity class
            // is named here.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = start(intent);
            // At most five hops, so two screens that keep starting each other cannot loop forever.
            for (int i = 0; i < 5; i++) {
                Intent next = null;
                // Up to 100 polls with a 20 ms sleep each, about two seconds per hop; the sleep
                // gives network replies on other threads time to arrive before the looper runs
                // again.
                for (int wait = 0; wait < 100 && next == null; wait++) {
                    ShadowLooper.idleMainLooper();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) {
                        Thread.sleep(20);
                    }
                }
                // No started intent within the wait means the current activity is the final
                // screen.
                if (next == null) {
                    break;
                }
                System.out.println("-> " + next.getComponent().getClassName());
                activity = start(next);
            }
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(root);
            // Sized from the decor view's layout: 360dp by 640dp at xxhdpi (3x) gives 1080 by 1920
            // px for the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream throws if the target directory does not exist; try-with-resources
            // closes the file even when compress fails.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the intent's component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView (buttons included) prints its text, or its hint in brackets when the text is
        // empty; it prints nothing when both are empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
