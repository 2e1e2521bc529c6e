package com.norlano.micafaculty.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend: the reply envelope
 * {"status_code": n, "message": "...", "data": ...}.
 */
public final class Reply {
    private Reply() {
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = status(200, message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    public static JsonObject ok(String message, String data) {
        JsonObject reply = status(200, message);
        reply.addProperty("data", data);
        return reply;
    }

    public static JsonObject status(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
