package com.norlano.micafaculty;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: starts the stand-in server with fresh seed data on a free port, points the
 * app at it, signs in as a seeded user, and waits for answers while running the main looper.
 */
public final class TestSupport {
    public static final String FACULTY = "faculty@mica.test";
    public static final String FACULTY_PASSWORD = "faculty123";
    public static final String STUDENT = "student@mica.test";
    public static final String STUDENT_PASSWORD = "student123";

    private TestSupport() {
    }

    /** A new stand-in server with the seed data; stop it after the test. */
    public static StandInServer startServer() {
        try {
            StandInServer server = new StandInServer(Paths.get("stubs/server/seed.json"));
            server.start(0);
            ApiUtils.BASE_URL = server.baseUrl();
            SharedPreferenceManager.init(RuntimeEnvironment.getApplication());
            return server;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login task and keeps the session as the app's login does. */
    public static void signIn(String email, String password) {
        try {
            JsonObject request = new JsonObject();
            request.addProperty("task", "login");
            JsonObject data = new JsonObject();
            data.addProperty("username", email);
            data.addProperty("password", password);
            data.addProperty("device_type", "android");
            data.addProperty("device_token", "");
            request.add("taskData", data);
            String body = ApiUtils.getInstance().getResponse(request.toString()).execute().body().string();
            JsonObject user = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            SharedPreferenceManager.init(RuntimeEnvironment.getApplication());
            for (String key : new String[]{"user_id", "role_id", "role_name", "session_token", "image",
                    "faculty_id", "create_material", "create_assignment", "create_grivance", "create_lostfound"}) {
                SharedPreferenceManager.write(key, user.get(key).getAsString());
            }
            SharedPreferenceManager.write("USER_NAME", user.get("name").getAsString());
            SharedPreferenceManager.write("USER_EMAIL", user.get("email").getAsString());
            SharedPreferenceManager.isLogin(true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }

    /** Lets queued requests to the stand-in answer, delayed work run and the screen redraw. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Every row of the list, laid out at once on a tall area and bound. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            bind(row);
            rows.add(row);
        }
        return rows;
    }

    private static void bind(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bind(((ViewGroup) view).getChildAt(i));
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view, int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
