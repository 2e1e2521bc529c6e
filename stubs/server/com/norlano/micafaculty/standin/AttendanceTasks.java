package com.norlano.micafaculty.standin;

import static com.norlano.micafaculty.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the app's backend: the term list shared by every area (getTerm) and
 * the attendance tasks (getpreAttendance, getAttendance, attendanceDetail).
 *
 * <p>Tables: "terms" (the row with "current": "1" is the current term), "subjects" (each with its
 * "term_id" and teaching "faculty_user_id"), "groups" ("student_user_ids"), "teaching" (which
 * group takes which subject: {"id", "subject_id", "studentgroup_id"}) and "attendance" (one
 * recorded session each: {"id", "subject_id", "studentgroup_id", "faculty_user_id", "date"
 * (dd-MM-yyyy), "period_start", "period_end" (hh:mm a), "classroom", "marks": {student user id:
 * status letter}}). A student's roll number is their "student_id". Of the status letters (P, A,
 * M, E, S) only P counts as present and only A as absent.
 */
public class AttendanceTasks implements TaskGroup {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    @Override
    public void register(StandInServer server) {
        server.task("getTerm", this::getTerm);
        server.task("getpreAttendance", this::getPreAttendance);
        server.task("getAttendance", this::getAttendance);
        server.task("attendanceDetail", this::attendanceDetail);
    }

    /** Every term, the current one first, with the current term's id and name beside them. */
    private JsonObject getTerm(Req req) {
        req.user();
        JsonArray terms = req.db().table("terms");
        JsonObject current = terms.size() == 0 ? null : terms.get(0).getAsJsonObject();
        for (JsonElement row : terms) {
            if ("1".equals(str(row.getAsJsonObject(), "current"))) {
                current = row.getAsJsonObject();
            }
        }
        JsonArray data = new JsonArray();
        if (current != null) {
            data.add(idName(current));
        }
        for (JsonElement row : terms) {
            if (row != current) {
                data.add(idName(row.getAsJsonObject()));
            }
        }
        JsonObject reply = Reply.ok(data.size() == 0 ? "No terms" : "Terms", data);
        reply.addProperty("current_term", current == null ? "" : str(current, "id"));
        reply.addProperty("current_term_name", current == null ? "" : str(current, "name"));
        return reply;
    }

    /** The subject and group pairs the faculty member teaches in "term_id". */
    private JsonObject getPreAttendance(Req req) {
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        for (JsonElement element : req.db().table("teaching")) {
            JsonObject teaching = element.getAsJsonObject();
            JsonObject subject = req.db().byId("subjects", str(teaching, "subject_id"));
            JsonObject group = req.db().byId("groups", str(teaching, "studentgroup_id"));
            if (subject == null || group == null || !str(subject, "term_id").equals(req.str("term_id"))
                    || !str(subject, "faculty_user_id").equals(str(user, "id"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("subject_id", str(subject, "id"));
            row.addProperty("subject_name", str(subject, "name"));
            row.addProperty("studentgroup_id", str(group, "id"));
            row.addProperty("studentgroup_name", str(group, "name"));
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No subjects in this term" : "Subjects", rows);
    }

    /**
     * With "subject_id" (faculty): the caller's recorded sessions of that term, group and subject
     * with their counts, or 400 when there are none (the app shows "No data found" only on an
     * error). Without (student): the caller's present count and percentage per subject of the
     * term (an empty list is the app's "No data found").
     */
    private JsonObject getAttendance(Req req) {
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        if (req.data.has("subject_id")) {
            JsonObject subject = req.db().byId("subjects", req.str("subject_id"));
            JsonObject group = req.db().byId("groups", req.str("studentgroup_id"));
            if (subject == null || group == null || !str(subject, "term_id").equals(req.str("term_id"))) {
                return Reply.status(400, "No attendance recorded");
            }
            List<String> students = students(group);
            int total = students.size();
            for (JsonObject session : sessions(req.db(), str(subject, "id"), str(group, "id"))) {
                if (!str(session, "faculty_user_id").equals(str(user, "id"))) {
                    continue;
                }
                int present = 0;
                int absent = 0;
                for (String student : students) {
                    String status = mark(session, student);
                    present += "P".equalsIgnoreCase(status) ? 1 : 0;
                    absent += "A".equalsIgnoreCase(status) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("attendance_id", Integer.parseInt(str(session, "id")));
                row.addProperty("subject", str(subject, "name"));
                row.addProperty("studentgroup", str(group, "name"));
                row.addProperty("attendance_date", str(session, "date"));
                row.addProperty("period_start", str(session, "period_start"));
                row.addProperty("period_end", str(session, "period_end"));
                row.addProperty("present_count", present);
                row.addProperty("present_percentage", percent(present, total));
                row.addProperty("absent_count", absent);
                row.addProperty("absent_percentage", percent(absent, total));
                row.addProperty("total", total);
                rows.add(row);
            }
            return rows.size() == 0 ? Reply.status(400, "No attendance recorded") : Reply.ok("Attendance", rows);
        }
        String userId = str(user, "id");
        for (JsonElement element : req.db().table("teaching")) {
            JsonObject teaching = element.getAsJsonObject();
            JsonObject subject = req.db().byId("subjects", str(teaching, "subject_id"));
            JsonObject group = req.db().byId("groups", str(teaching, "studentgroup_id"));
            if (subject == null || group == null || !str(subject, "term_id").equals(req.str("term_id"))
                    || !students(group).contains(userId)) {
                continue;
            }
            int present = 0;
            int total = 0;
            for (JsonObject session : sessions(req.db(), str(subject, "id"), str(group, "id"))) {
                String status = mark(session, userId);
                if (status != null) {
                    total++;
                    present += "P".equalsIgnoreCase(status) ? 1 : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("subject", str(subject, "name"));
            row.addProperty("subject_id", str(subject, "id"));
            row.addProperty("studentgroup_id", str(group, "id"));
            row.addProperty("present_count", present);
            row.addProperty("total", total);
            row.addProperty("present_percentage", percent(present, total));
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No subjects in this term" : "Attendance", rows);
    }

    /**
     * With "attendance_id" (faculty): every marked student of that session of the caller (400 when
     * none, so the app shows the message). Without
     * (student): the caller's status in every session of "studentgroup_id" and "subject_id".
     */
    private JsonObject attendanceDetail(Req req) {
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        if (req.data.has("attendance_id")) {
            JsonObject session = req.db().byId("attendance", req.str("attendance_id"));
            if (session == null || !str(session, "faculty_user_id").equals(str(user, "id"))) {
                return Reply.status(400, "Attendance not found");
            }
            JsonObject group = req.db().byId("groups", str(session, "studentgroup_id"));
            for (String studentId : group == null ? new ArrayList<String>() : students(group)) {
                JsonObject student = req.db().byId("users", studentId);
                String status = mark(session, studentId);
                if (student == null || status == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("roll_no", str(student, "student_id"));
                row.addProperty("student_name", str(student, "name"));
                row.addProperty("status", status);
                rows.add(row);
            }
            return rows.size() == 0 ? Reply.status(400, "No students marked") : Reply.ok("Attendance", rows);
        }
        String userId = str(user, "id");
        for (JsonObject session : sessions(req.db(), req.str("subject_id"), req.str("studentgroup_id"))) {
            String status = mark(session, userId);
            if (status == null) {
                continue;
            }
            JsonObject faculty = req.db().byId("users", str(session, "faculty_user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("date", str(session, "date"));
            row.addProperty("faculty", faculty == null ? "" : str(faculty, "name"));
            row.addProperty("classroom", str(session, "classroom"));
            row.addProperty("period_start", str(session, "period_start"));
            row.addProperty("period_end", str(session, "period_end"));
            row.addProperty("status", status);
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No attendance recorded" : "Attendance", rows);
    }

    /** The recorded sessions of a subject and group, by date and start time. */
    private static List<JsonObject> sessions(State db, String subjectId, String groupId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : db.table("attendance")) {
            JsonObject session = row.getAsJsonObject();
            if (str(session, "subject_id").equals(subjectId) && str(session, "studentgroup_id").equals(groupId)) {
                list.add(session);
            }
        }
        list.sort(Comparator.comparing((JsonObject s) -> LocalDate.parse(str(s, "date"), DAY))
                .thenComparing(s -> LocalTime.parse(str(s, "period_start"), TIME)));
        return list;
    }

    /** The student's status letter in that session, or null when unmarked. */
    private static String mark(JsonObject session, String studentId) {
        JsonObject marks = session.has("marks") ? session.getAsJsonObject("marks") : new JsonObject();
        return marks.has(studentId) ? marks.get(studentId).getAsString() : null;
    }

    private static List<String> students(JsonObject group) {
        List<String> ids = new ArrayList<>();
        if (group.has("student_user_ids")) {
            for (JsonElement id : group.getAsJsonArray("student_user_ids")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** part of total in percent, two decimals; 0 when total is 0. */
    private static double percent(int part, int total) {
        return total == 0 ? 0.0 : Math.round(part * 10000.0 / total) / 100.0;
    }

    private static JsonObject idName(JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(row, "id"));
        item.addProperty("name", str(row, "name"));
        return item;
    }
}
