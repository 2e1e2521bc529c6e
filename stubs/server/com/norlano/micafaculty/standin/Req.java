package com.norlano.micafaculty.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: one request, {"task": ..., "taskData": {...}},
 * with the optional "page" query and the files of a multipart request, already stored and
 * served back (part name to URLs).
 */
public class Req {
    /** Thrown for an unknown user_id or session_token: the server answers 404. */
    public static class NotFound extends RuntimeException {
        public NotFound() {
            super("Your session has expired, please login again");
        }
    }

    public final String task;
    public final JsonObject data;
    public final Integer page;
    public final Map<String, List<String>> files = new LinkedHashMap<>();
    private final StandInServer server;

    Req(StandInServer server, JsonObject request, Integer page) {
        this.server = server;
        this.task = request.has("task") ? request.get("task").getAsString() : "";
        JsonElement taskData = request.get("taskData");
        this.data = taskData != null && taskData.isJsonObject() ? taskData.getAsJsonObject() : new JsonObject();
        this.page = page;
    }

    /** The taskData value as text, "" when absent or null. */
    public String str(String key) {
        JsonElement value = data.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The URL of the first file sent under that part name, or null. */
    public String file(String part) {
        List<String> urls = files.get(part);
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    /** The URLs of every file sent, whatever its part name. */
    public List<String> allFiles() {
        List<String> all = new ArrayList<>();
        files.values().forEach(all::addAll);
        return all;
    }

    public State db() {
        return server.state();
    }

    /** The user of user_id, or NotFound. */
    public JsonObject userById() {
        JsonObject user = db().byId("users", str("user_id"));
        if (user == null) {
            throw new NotFound();
        }
        return user;
    }

    /** The signed-in user: user_id with its current session_token, or NotFound. */
    public JsonObject user() {
        JsonObject user = userById();
        String token = user.has("session_token") ? user.get("session_token").getAsString() : "";
        if (token.isEmpty() || !token.equals(str("session_token"))) {
            throw new NotFound();
        }
        return user;
    }

    public static boolean isStudent(JsonObject user) {
        return "Student".equalsIgnoreCase(user.get("role_name").getAsString());
    }

    /** The absolute URL of a path on this server, e.g. "files/a.jpg"; "" and URLs stay as they are. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.baseUrl() + path;
    }
}
