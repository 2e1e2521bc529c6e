package com.norlano.micafaculty.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend: course materials (table "materials"). A material
 * belongs to the faculty member who saved it ("faculty_user_id") and is shown to the students of
 * its student group. The term, subject and group names are looked up from their tables when the
 * list is read.
 */
public class MaterialsTasks implements TaskGroup {
    private static final String[] FIELDS = {"material_type", "term_id", "subject_id", "studentgroup_id",
            "title", "description", "start_date", "end_date"};

    @Override
    public void register(StandInServer server) {
        server.task("getMaterial", this::list);
        server.task("SaveMaterial", this::save);
        server.task("updateMaterial", this::update);
        server.task("deleteMaterial", this::delete);
    }

    private JsonObject list(Req req) {
        JsonObject user = req.user();
        String type = req.str("material_type");
        JsonArray rows = new JsonArray();
        for (JsonElement element : req.db().table("materials")) {
            JsonObject material = element.getAsJsonObject();
            if (!material.get("material_type").getAsString().equalsIgnoreCase(type) || !visible(req, user, material)) {
                continue;
            }
            JsonObject row = material.deepCopy();
            row.addProperty("term_name", req.db().name("terms", material.get("term_id").getAsString()));
            row.addProperty("subject", req.db().name("subjects", material.get("subject_id").getAsString()));
            row.addProperty("studentgroup", req.db().name("groups", material.get("studentgroup_id").getAsString()));
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No Records found" : "Materials", rows);
    }

    private static boolean visible(Req req, JsonObject user, JsonObject material) {
        if (!Req.isStudent(user)) {
            return user.get("id").getAsString().equals(material.get("faculty_user_id").getAsString());
        }
        JsonObject group = req.db().byId("groups", material.get("studentgroup_id").getAsString());
        return group != null && group.getAsJsonArray("student_user_ids").contains(user.get("id"));
    }

    private JsonObject save(Req req) {
        JsonObject user = req.user();
        if (Req.isStudent(user)) {
            return Reply.status(400, "Only faculty can add materials");
        }
        JsonObject material = new JsonObject();
        material.addProperty("id", req.db().nextId("materials"));
        material.addProperty("faculty_user_id", user.get("id").getAsString());
        material.addProperty("material_url", "");
        fill(req, material);
        if (material.get("material_url").getAsString().isEmpty()) {
            return Reply.status(400, "Please add a link or a file");
        }
        req.db().table("materials").add(material);
        return Reply.ok("Material added successfully", (String) null);
    }

    private JsonObject update(Req req) {
        JsonObject material = own(req, req.str("material_id"));
        if (material == null) {
            return Reply.status(400, "Material not found");
        }
        fill(req, material);
        return Reply.ok("Material updated successfully", (String) null);
    }

    private JsonObject delete(Req req) {
        JsonObject material = own(req, req.str("id"));
        if (material == null) {
            return Reply.status(400, "Material not found");
        }
        req.db().remove("materials", material.get("id").getAsString());
        return Reply.ok("Material deleted successfully", (String) null);
    }

    /** The signed-in faculty member's material of that id, or null. */
    private static JsonObject own(Req req, String id) {
        JsonObject user = req.user();
        JsonObject material = req.db().byId("materials", id);
        return material != null && user.get("id").getAsString().equals(material.get("faculty_user_id").getAsString())
                ? material : null;
    }

    /** Copies the form fields; the link is the uploaded file, else the given URL, else kept. */
    private static void fill(Req req, JsonObject material) {
        for (String field : FIELDS) {
            material.addProperty(field, req.str(field));
        }
        String url = req.file("file") != null ? req.file("file") : req.str("material_url");
        if (!url.isEmpty()) {
            material.addProperty("material_url", url);
            material.addProperty("material_file_chk", req.file("file") != null ? "file" : "url");
        }
    }
}
