package com.norlano.micafaculty.standin;

import static com.norlano.micafaculty.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Part of the stand-in for the app's backend: the timetable tasks (getTimeTable, getpreTimeTable)
 * and the faculty's reschedule requests (rescheduleLecture, updateRescheduleRequest,
 * deleteRescheduleRequest).
 *
 * <p>Terms are dated by "start_offset" and "end_offset" (days from the day the server starts).
 * <p>Seed table "sessions": one lecture each, dated by "day_offset" (days from the day the server
 * starts; this class writes its "time_table_date", dd-MM-yyyy, at start), with "subject_id" (the
 * subject gives the term), "studentgroup_id", "faculty_user_id", "classroom", "period_start",
 * "period_end", "batch" and the reschedule flags "activeRequest", "reschedule_status" and
 * "description" (the pending request's text), which the request tasks change. Table
 * "reschedule_requests": one row per request, {"id", "session_id", "faculty_user_id", "date",
 * "time", "description", "status": "pending" | "withdrawn", "delete_reason"}.
 */
public class TimetableTasks implements TaskGroup {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    @Override
    public void register(StandInServer server) {
        LocalDate today = LocalDate.now();
        for (JsonElement row : server.state().table("sessions")) {
            JsonObject session = row.getAsJsonObject();
            if (!session.has("time_table_date")) {
                session.addProperty("time_table_date",
                        today.plusDays(session.get("day_offset").getAsLong()).format(DAY));
            }
        }
        for (JsonElement row : server.state().table("terms")) {
            JsonObject term = row.getAsJsonObject();
            term.addProperty("start_date", today.plusDays(term.get("start_offset").getAsLong()).format(ISO));
            term.addProperty("end_date", today.plusDays(term.get("end_offset").getAsLong()).format(ISO));
        }
        server.task("getTimeTable", this::getTimeTable);
        server.task("getpreTimeTable", this::getPreTimeTable);
        server.task("rescheduleLecture", this::rescheduleLecture);
        server.task("updateRescheduleRequest", this::updateRescheduleRequest);
        server.task("deleteRescheduleRequest", this::deleteRescheduleRequest);
    }

    /** The caller's sessions on "date" (dd-MM-yyyy), by start time. */
    private JsonObject getTimeTable(Req req) {
        JsonObject user = req.user();
        String date = req.str("date");
        JsonArray rows = new JsonArray();
        for (JsonObject session : sessionsOf(req.db(), user)) {
            if (session.get("time_table_date").getAsString().equals(date)) {
                rows.add(sessionView(req.db(), session, user));
            }
        }
        return Reply.ok(rows.size() == 0 ? "No sessions on this day" : "Time table", rows);
    }

    /**
     * The calendar range of a term: "weekends", the Saturdays and Sundays (yyyy-MM-dd) from the
     * month of "date" (or from the term's start, when the term starts later or has ended by then)
     * to the term's end, and "data", the days the caller has sessions in that term.
     */
    private JsonObject getPreTimeTable(Req req) {
        JsonObject user = req.user();
        JsonObject term = req.db().byId("terms", req.str("term_id"));
        if (term == null) {
            return Reply.status(400, "Term not found");
        }
        LocalDate start = LocalDate.parse(term.get("start_date").getAsString());
        LocalDate end = LocalDate.parse(term.get("end_date").getAsString());
        try {
            LocalDate monthStart = LocalDate.parse(req.str("date"), DAY).withDayOfMonth(1);
            if (monthStart.isAfter(start) && !monthStart.isAfter(end)) {
                start = monthStart;
            }
        } catch (RuntimeException e) {
            // no usable date: the whole term
        }
        JsonArray weekends = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                weekends.add(day.format(ISO));
            }
        }
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject session : sessionsOf(req.db(), user)) {
            if (term.get("id").getAsString().equals(termOf(req.db(), session))) {
                days.add(LocalDate.parse(session.get("time_table_date").getAsString(), DAY).format(ISO));
            }
        }
        JsonArray data = new JsonArray();
        days.forEach(data::add);
        JsonObject reply = Reply.ok(term.get("name").getAsString(), data);
        reply.add("weekends", weekends);
        return reply;
    }

    /** A new request to move one of the caller's own sessions. */
    private JsonObject rescheduleLecture(Req req) {
        JsonObject user = req.user();
        JsonObject session = ownSession(req, user);
        if (session == null) {
            return Reply.status(400, "This session is not yours to reschedule");
        }
        if (isFinished(session)) {
            return Reply.status(400, "This session is over");
        }
        if (pendingRequest(req.db(), session) != null) {
            return Reply.status(400, "A reschedule request for this session is already pending");
        }
        if (req.str("date").trim().isEmpty() || req.str("description").trim().isEmpty()) {
            return Reply.status(400, "Please give the new date and time and a description");
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", req.db().nextId("reschedule_requests"));
        request.addProperty("session_id", session.get("id").getAsString());
        request.addProperty("faculty_user_id", user.get("id").getAsString());
        request.addProperty("date", req.str("date"));
        request.addProperty("time", "");
        request.addProperty("description", req.str("description"));
        request.addProperty("status", "pending");
        req.db().table("reschedule_requests").add(request);
        setFlags(session, "1", req.str("description"));
        return Reply.status(200, "Reschedule request sent");
    }

    /** Changes the date, time and description of the caller's pending request. */
    private JsonObject updateRescheduleRequest(Req req) {
        JsonObject user = req.user();
        JsonObject session = ownSession(req, user);
        JsonObject request = session == null ? null : pendingRequest(req.db(), session);
        if (request == null) {
            return Reply.status(400, "No pending reschedule request for this session");
        }
        if (req.str("date").trim().isEmpty() || req.str("description").trim().isEmpty()) {
            return Reply.status(400, "Please give the new date and time and a description");
        }
        request.addProperty("date", req.str("date"));
        // the app sends the text "null" when no time was picked
        if (!req.str("time").isEmpty() && !"null".equals(req.str("time"))) {
            request.addProperty("time", req.str("time"));
        }
        request.addProperty("description", req.str("description"));
        setFlags(session, "1", req.str("description"));
        return Reply.status(200, "Reschedule request updated");
    }

    /** Withdraws the caller's pending request, keeping the reason given. */
    private JsonObject deleteRescheduleRequest(Req req) {
        JsonObject user = req.user();
        JsonObject session = ownSession(req, user);
        JsonObject request = session == null ? null : pendingRequest(req.db(), session);
        if (request == null) {
            return Reply.status(400, "No pending reschedule request for this session");
        }
        request.addProperty("status", "withdrawn");
        request.addProperty("delete_reason", req.str("description"));
        setFlags(session, "0", "");
        return Reply.status(200, "Reschedule request withdrawn");
    }

    /**
     * One session as the app's timetable rows (and dashboard upcoming sessions) read it, seen by
     * that user: every field a non-null string.
     */
    public static JsonObject sessionView(State db, JsonObject session, JsonObject user) {
        JsonObject subject = db.byId("subjects", str(session, "subject_id"));
        JsonObject group = db.byId("groups", str(session, "studentgroup_id"));
        JsonObject faculty = db.byId("users", str(session, "faculty_user_id"));
        String termId = termOf(db, session);
        JsonObject term = db.byId("terms", termId);
        boolean finished = isFinished(session);
        boolean own = str(user, "id").equals(str(session, "faculty_user_id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", str(session, "id"));
        row.addProperty("time_table_date", str(session, "time_table_date"));
        row.addProperty("subject", subject == null ? "" : str(subject, "name"));
        row.addProperty("studentgroup", group == null ? "" : str(group, "name"));
        row.addProperty("faculty", faculty == null ? "" : str(faculty, "name"));
        row.addProperty("classroom", str(session, "classroom"));
        row.addProperty("period_start", str(session, "period_start"));
        row.addProperty("period_end", str(session, "period_end"));
        row.addProperty("term_id", termId);
        row.addProperty("term_name", term == null ? "" : str(term, "name"));
        row.addProperty("batch", str(session, "batch"));
        row.addProperty("finish_status", finished ? "1" : "0");
        row.addProperty("reschedule_status", str(session, "reschedule_status").isEmpty() ? "0" : str(session, "reschedule_status"));
        row.addProperty("reschedule_button_status", own && !finished ? "1" : "0");
        row.addProperty("activeRequest", str(session, "activeRequest").isEmpty() ? "0" : str(session, "activeRequest"));
        row.addProperty("description", str(session, "description"));
        return row;
    }

    /**
     * The sessions a user sees, by date and start time: a faculty member's own lectures, a
     * student's group's lectures.
     */
    public static List<JsonObject> sessionsOf(State db, JsonObject user) {
        String userId = str(user, "id");
        boolean student = Req.isStudent(user);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : db.table("sessions")) {
            JsonObject session = row.getAsJsonObject();
            if (student ? inGroup(db, str(session, "studentgroup_id"), userId)
                    : userId.equals(str(session, "faculty_user_id"))) {
                list.add(session);
            }
        }
        list.sort(Comparator.comparing((JsonObject s) -> LocalDate.parse(str(s, "time_table_date"), DAY))
                .thenComparing(s -> LocalTime.parse(str(s, "period_start"), TIME)));
        return list;
    }

    /** Over once its day has passed. */
    public static boolean isFinished(JsonObject session) {
        return LocalDate.parse(str(session, "time_table_date"), DAY).isBefore(LocalDate.now());
    }

    private static boolean inGroup(State db, String groupId, String userId) {
        JsonObject group = db.byId("groups", groupId);
        if (group == null || !group.has("student_user_ids")) {
            return false;
        }
        for (JsonElement id : group.getAsJsonArray("student_user_ids")) {
            if (id.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static String termOf(State db, JsonObject session) {
        JsonObject subject = db.byId("subjects", str(session, "subject_id"));
        return subject == null ? "" : str(subject, "term_id");
    }

    /** The session of "timetable_id" when the caller teaches it, else null. */
    private static JsonObject ownSession(Req req, JsonObject user) {
        JsonObject session = req.db().byId("sessions", req.str("timetable_id"));
        if (session == null || !str(user, "id").equals(str(session, "faculty_user_id"))) {
            return null;
        }
        return session;
    }

    private static JsonObject pendingRequest(State db, JsonObject session) {
        for (JsonElement row : db.table("reschedule_requests")) {
            JsonObject request = row.getAsJsonObject();
            if (str(request, "session_id").equals(str(session, "id")) && "pending".equals(str(request, "status"))) {
                return request;
            }
        }
        return null;
    }

    private static void setFlags(JsonObject session, String pending, String description) {
        session.addProperty("activeRequest", pending);
        session.addProperty("reschedule_status", pending);
        session.addProperty("description", description);
    }
}
