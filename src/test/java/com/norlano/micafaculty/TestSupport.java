package com.norlano.micafaculty;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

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
}
