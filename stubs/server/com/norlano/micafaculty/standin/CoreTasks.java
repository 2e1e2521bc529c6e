package com.norlano.micafaculty.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend: sign-in and the user's own profile (login,
 * loginUsingMobile, mobileNumberCheck, forgetPassword, getProfile, editProfile), the terms page
 * (getPrivacyPage) and the version check (checkAppVersion). logout is in DashboardTasks.
 *
 * <p>Seed: table "users" (one row per faculty or student: "email", "password", "country_code",
 * "mobile_no", "role_name" "Faculty" | "Student", the profile fields getProfile sends and the
 * create_* flags; "session_token" and "device_token" are written at sign-in), "privacy_page" (the
 * terms text, HTML) and "app_version" {"latest_version_code", "minimum_version_code"}. Table
 * "password_resets" gets one row per reset asked for: {"id", "user_id", "email", "requested_at"}.
 */
public class CoreTasks implements TaskGroup {

    @Override
    public void register(StandInServer server) {
        server.task("login", this::login);
        server.task("loginUsingMobile", this::loginUsingMobile);
        server.task("mobileNumberCheck", this::mobileNumberCheck);
        server.task("forgetPassword", this::forgetPassword);
        server.task("getPrivacyPage", this::getPrivacyPage);
        server.task("getProfile", this::getProfile);
        server.task("editProfile", this::editProfile);
        server.task("checkAppVersion", this::checkAppVersion);
    }

    /** E-mail ("username", any case) and password. */
    private JsonObject login(Req req) {
        JsonObject user = byEmail(req, req.str("username"));
        if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
            return Reply.status(401, "Invalid email or password");
        }
        return signIn(req, user);
    }

    /** Country code and number; the password is checked only when one is sent (OTP sign-in sends none). */
    private JsonObject loginUsingMobile(Req req) {
        JsonObject user = byMobile(req);
        if (user == null) {
            return Reply.status(401, "This mobile number is not registered");
        }
        if (req.data.has("password") && !user.get("password").getAsString().equals(req.str("password"))) {
            return Reply.status(401, "Invalid mobile number or password");
        }
        return signIn(req, user);
    }

    private JsonObject mobileNumberCheck(Req req) {
        if (byMobile(req) == null) {
            return Reply.status(401, "This mobile number is not registered");
        }
        return Reply.status(200, "OTP will be sent to your mobile number");
    }

    private JsonObject forgetPassword(Req req) {
        JsonObject user = byEmail(req, req.str("email"));
        if (user == null) {
            return Reply.status(401, "This email is not registered");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("id", req.db().nextId("password_resets"));
        reset.addProperty("user_id", user.get("id").getAsString());
        reset.addProperty("email", user.get("email").getAsString());
        reset.addProperty("requested_at", LocalDateTime.now().toString());
        req.db().table("password_resets").add(reset);
        return Reply.status(200, "A link to reset your password has been sent to " + user.get("email").getAsString());
    }

    private JsonObject getPrivacyPage(Req req) {
        return Reply.ok("Terms and conditions", req.db().root().get("privacy_page").getAsString());
    }

    private JsonObject getProfile(Req req) {
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        for (String key : new String[]{"name", "image", "email", "qualification", "batch_name", "birth_date",
                "mobile_no", "blood_group", "address", "country", "state", "city", "pincode", "industry_detail",
                "type", "student_id", "faculty_id"}) {
            data.addProperty(key, text(user, key));
        }
        return Reply.ok("Profile", data);
    }

    /** The new photo comes as the multipart part "file"; its served URL becomes the user's image. */
    private JsonObject editProfile(Req req) {
        JsonObject user = req.user();
        String url = req.file("file");
        if (url == null) {
            return Reply.status(400, "Please select an image");
        }
        user.addProperty("image", url);
        return Reply.status(200, "Profile picture updated");
    }

    /**
     * force_update "1" below the minimum version, recommend_update "1" below the latest; both at
     * the top level, as the app reads them.
     */
    private JsonObject checkAppVersion(Req req) {
        JsonObject versions = req.db().root().getAsJsonObject("app_version");
        int code;
        try {
            code = Integer.parseInt(req.str("app_version_code"));
        } catch (NumberFormatException e) {
            return Reply.status(400, "Unknown app version");
        }
        JsonObject reply = Reply.status(200, "Version checked");
        reply.addProperty("force_update", code < versions.get("minimum_version_code").getAsInt() ? "1" : "0");
        reply.addProperty("recommend_update", code < versions.get("latest_version_code").getAsInt() ? "1" : "0");
        return reply;
    }

    /** A new session for the user, answered with the fields the app keeps. */
    private static JsonObject signIn(Req req, JsonObject user) {
        user.addProperty("session_token", UUID.randomUUID().toString());
        user.addProperty("device_token", req.str("device_token"));
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("id").getAsString());
        for (String key : new String[]{"name", "email", "role_id", "role_name", "session_token", "image",
                "faculty_id", "create_material", "create_assignment", "create_grivance", "create_lostfound"}) {
            data.addProperty(key, text(user, key));
        }
        return Reply.ok("Login successful", data);
    }

    private static JsonObject byEmail(Req req, String email) {
        for (JsonElement row : req.db().table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (!email.isEmpty() && user.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject byMobile(Req req) {
        for (JsonElement row : req.db().table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (text(user, "country_code").equals(req.str("country_code"))
                    && !req.str("mobile_no").isEmpty()
                    && text(user, "mobile_no").equals(req.str("mobile_no"))) {
                return user;
            }
        }
        return null;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
