package com.norlano.micafaculty.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Part of the stand-in for the app's backend: grievances (tables "grievances" and
 * "grievance_types"), leave requests ("leave_requests", with "absence_types" and today's
 * "sessions" of the student's group) and lost &amp; found posts ("lost_found"). Empty lists answer
 * 201 "No Record Found", which the app shows as its empty state.
 */
public class GrievanceTasks implements TaskGroup {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String NOT_ALLOWED = "You are not allowed to edit this";

    @Override
    public void register(StandInServer server) {
        server.task("getGrievance", this::grievances);
        server.task("getGrievanceTypes", req -> {
            req.user();
            return Reply.ok("Grievance types", req.db().table("grievance_types"));
        });
        server.task("saveGrievance", this::saveGrievance);
        server.task("getLeaveRequest", this::leaveRequests);
        server.task("createLeaveRequest", this::createLeave);
        server.task("saveLeaveRequest", this::saveLeave);
        server.task("updateLeaveRequest", this::updateLeave);
        server.task("getLostFoundMsg", this::lostFound);
        server.task("saveLostFound", this::saveLostFound);
    }

    private static JsonObject noRecord() {
        return Reply.status(201, "No Record Found");
    }

    /** Newest first: the rows of a table that the user owns (or all of them). */
    private static JsonArray newestFirst(Req req, String table, String owner) {
        JsonArray rows = new JsonArray();
        JsonArray all = req.db().table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (owner == null || owner.equals(row.get("user_id").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject grievances(Req req) {
        JsonObject user = req.user();
        JsonArray rows = newestFirst(req, "grievances",
                "My".equalsIgnoreCase(req.str("type")) ? user.get("id").getAsString() : null);
        return rows.size() == 0 ? noRecord() : Reply.ok("Grievances", rows);
    }

    private JsonObject saveGrievance(Req req) {
        JsonObject user = req.user();
        if ("0".equals(user.get("create_grivance").getAsString())) {
            return Reply.status(403, "You are not allowed to raise a grievance");
        }
        JsonObject type = req.db().byId("grievance_types", req.str("grivence_type_id"));
        if (type == null) {
            return Reply.status(400, "Please select a grievance type");
        }
        JsonObject grievance = new JsonObject();
        String id = req.db().nextId("grievances");
        grievance.addProperty("id", id);
        grievance.addProperty("user_id", user.get("id").getAsString());
        grievance.addProperty("type", type.get("name").getAsString());
        grievance.addProperty("urn_no", "GRV" + LocalDate.now().getYear() + String.format("%04d", Integer.parseInt(id)));
        grievance.addProperty("description", req.str("description"));
        grievance.addProperty("status", "Pending");
        grievance.addProperty("comments", "");
        grievance.addProperty("created_at", LocalDate.now().format(DAY));
        grievance.addProperty("file", req.file("file") == null ? "" : req.file("file"));
        req.db().table("grievances").add(grievance);
        return Reply.status(200, "Your grievance has been submitted");
    }

    private JsonObject leaveRequests(Req req) {
        JsonObject user = req.user();
        JsonArray rows = newestFirst(req, "leave_requests", user.get("id").getAsString());
        return rows.size() == 0 ? noRecord() : Reply.ok("Leave requests", rows);
    }

    /** Today's sessions of the groups the student belongs to, as {id, name}. */
    private static JsonArray todaysSessions(Req req, JsonObject student) {
        JsonArray sessions = new JsonArray();
        for (JsonElement element : req.db().table("sessions")) {
            JsonObject session = element.getAsJsonObject();
            JsonObject group = req.db().byId("groups", session.get("studentgroup_id").getAsString());
            if (session.get("day_offset").getAsInt() != 0 || group == null
                    || !group.getAsJsonArray("student_user_ids").contains(student.get("id"))) {
                continue;
            }
            JsonObject subject = req.db().byId("subjects", session.get("subject_id").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", session.get("id").getAsString());
            item.addProperty("name", subject.get("name").getAsString() + " (" + session.get("period_start").getAsString()
                    + " - " + session.get("period_end").getAsString() + ")");
            sessions.add(item);
        }
        return sessions;
    }

    /** The id of the first group the student belongs to, "" when none. */
    private static String groupOf(Req req, JsonObject student) {
        for (JsonElement element : req.db().table("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (group.getAsJsonArray("student_user_ids").contains(student.get("id"))) {
                return group.get("id").getAsString();
            }
        }
        return "";
    }

    private JsonObject createLeave(Req req) {
        JsonObject user = req.user();
        if (!Req.isStudent(user)) {
            return Reply.status(400, "Leave requests are for students");
        }
        JsonArray sessions = todaysSessions(req, user);
        if (sessions.size() == 0) {
            return Reply.status(400, "You have no sessions today");
        }
        JsonObject data = new JsonObject();
        data.addProperty("help_text", "Attach a proof for a medical absence");
        data.addProperty("batch", user.get("batch_name").getAsString());
        data.addProperty("student_name", user.get("name").getAsString());
        data.addProperty("roll_number", user.get("student_id").getAsString());
        data.addProperty("session_date", LocalDate.now().format(DAY));
        JsonObject term = req.db().find("terms", "current", "1");
        data.addProperty("term_id", term == null ? "" : term.get("id").getAsString());
        data.addProperty("batch_id", groupOf(req, user));
        data.addProperty("student_id", user.get("student_id").getAsString());
        data.add("sessions", sessions);
        data.add("absence_types", req.db().table("absence_types"));
        return Reply.ok("Leave request", data);
    }

    private JsonObject saveLeave(Req req) {
        JsonObject user = req.user();
        JsonArray chosen = req.data.has("missed_sessions") && req.data.get("missed_sessions").isJsonArray()
                ? req.data.getAsJsonArray("missed_sessions") : new JsonArray();
        JsonArray sessions = new JsonArray();
        for (JsonElement session : todaysSessions(req, user)) {
            for (JsonElement id : chosen) {
                if (id.getAsString().equals(session.getAsJsonObject().get("id").getAsString())) {
                    sessions.add(session);
                }
            }
        }
        JsonObject term = req.db().byId("terms", req.str("term_id"));
        JsonObject leave = new JsonObject();
        String id = req.db().nextId("leave_requests");
        leave.addProperty("id", id);
        leave.addProperty("user_id", user.get("id").getAsString());
        leave.addProperty("request_id", "LR" + String.format("%04d", Integer.parseInt(id)));
        leave.addProperty("leave_id", id);
        leave.addProperty("student_id", req.str("student_id"));
        leave.addProperty("student_name", user.get("name").getAsString());
        leave.addProperty("roll_number", req.str("roll_number"));
        leave.addProperty("batch", user.get("batch_name").getAsString());
        leave.addProperty("term", term == null ? "" : term.get("name").getAsString());
        leave.addProperty("contact_number", req.str("contact_number"));
        leave.addProperty("session_date", req.str("session_date"));
        leave.addProperty("absence_type", req.str("absence_type"));
        leave.addProperty("reason", req.str("reason"));
        leave.addProperty("status", "Pending");
        leave.addProperty("leave_proof", req.file("file") == null ? "N/A" : req.file("file"));
        leave.addProperty("justification", "");
        leave.addProperty("help_text", "Attach a proof for a medical absence");
        leave.addProperty("internal_comment", "");
        leave.addProperty("allow_edit", "1");
        leave.addProperty("edit_warning_text", "");
        leave.add("sessions", sessions);
        req.db().table("leave_requests").add(leave);
        return Reply.status(200, "Your leave request has been submitted");
    }

    private JsonObject updateLeave(Req req) {
        JsonObject user = req.user();
        JsonObject leave = req.db().find("leave_requests", "leave_id", req.str("leave_id"));
        if (leave == null || !user.get("id").getAsString().equals(leave.get("user_id").getAsString())
                || !"1".equals(leave.get("allow_edit").getAsString())) {
            return Reply.status(400, NOT_ALLOWED);
        }
        leave.addProperty("reason", req.str("reason"));
        if (req.file("file") != null) {
            leave.addProperty("leave_proof", req.file("file"));
        }
        return Reply.status(200, "Your leave request has been updated");
    }

    private JsonObject lostFound(Req req) {
        req.user();
        JsonArray items = new JsonArray();
        for (JsonElement element : newestFirst(req, "lost_found", null)) {
            if (element.getAsJsonObject().get("type").getAsString().equalsIgnoreCase(req.str("type"))) {
                items.add(element);
            }
        }
        int page = req.page == null ? 1 : req.page;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            rows.add(items.get(i));
        }
        if (rows.size() == 0) {
            return noRecord();
        }
        JsonObject reply = Reply.ok("Lost and found", rows);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("last_page", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        reply.add("pagination", pagination);
        return reply;
    }

    private JsonObject saveLostFound(Req req) {
        JsonObject user = req.user();
        if ("0".equals(user.get("create_lostfound").getAsString())) {
            return Reply.status(403, "You are not allowed to post here");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject item = new JsonObject();
        item.addProperty("id", req.db().nextId("lost_found"));
        item.addProperty("user_id", user.get("id").getAsString());
        item.addProperty("type", req.str("type"));
        item.addProperty("object_name", req.str("object_name"));
        item.addProperty("description", req.str("description"));
        item.addProperty("date", now.format(DAY));
        item.addProperty("time", now.format(DateTimeFormatter.ofPattern("hh:mm a")));
        item.addProperty("contact_person", user.get("name").getAsString());
        item.addProperty("contact_number", req.str("contact_number"));
        item.addProperty("image", req.file("file") == null ? "" : req.file("file"));
        req.db().table("lost_found").add(item);
        return Reply.status(200, "Your post has been added");
    }
}
