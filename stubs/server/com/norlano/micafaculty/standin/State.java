package com.norlano.micafaculty.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Part of the stand-in for the app's backend: the data it serves, held in memory. It is loaded
 * from the seed file (stubs/server/seed.json) and changed by the tasks. A table is a top-level
 * array of objects, each with a string "id".
 */
public class State {
    private final JsonObject root;

    public State(Path seed) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public JsonObject root() {
        return root;
    }

    /** The table of that name, made empty when the seed has none. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The row of that table whose field has that value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull()
                    && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    public JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** The "name" of the row of that table with that id, "" when there is none. */
    public String name(String table, String id) {
        return str(byId(table, id), "name");
    }

    /** A field as text, "" when the row or the field is absent or null. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** One more than the highest numeric id of the table. */
    public String nextId(String table) {
        long max = 0;
        for (JsonElement row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.getAsJsonObject().get("id").getAsString()));
            } catch (RuntimeException ignored) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    public boolean remove(String table, String id) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getAsJsonObject().get("id").getAsString())) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }
}
