package com.norlano.micafaculty.standin;

import static com.norlano.micafaculty.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: the feedback tasks (getFeedbackData, getFeedback,
 * getResponse = a student's submit, getFeedbackReport, deleteFeedback).
 *
 * <p>Seed table "feedback_forms": {"id", "title", "feedback_type": "Comprehensive" | "other" |
 * "Session", "subject_id", "faculty_user_id" (the owner), "studentgroup_id" (who answers a
 * Comprehensive or other form; a Session form is answered by the group of each timetable session
 * of its subject), "allow_comment", "input_label"}. Table "feedback_questions": {"id", "form_id",
 * "category", "question", "type": "slider" | "yes_no" | "yes_no_cascading" | "text",
 * "slider_default", "yes_question", "no_question", "options": the answers the report counts}.
 * Table "feedback_responses": {"id", "form_id", "session_id" ("" for a form without session),
 * "user_id", "comment", "answers": {question id: answer}}.
 */
public class FeedbackTasks implements TaskGroup {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d-M-yyyy");

    @Override
    public void register(StandInServer server) {
        server.task("getFeedbackData", this::getFeedbackData);
        server.task("getFeedback", this::getFeedback);
        server.task("getResponse", this::submit);
        server.task("getFeedbackReport", this::getFeedbackReport);
        server.task("deleteFeedback", this::deleteFeedback);
    }

    /**
     * The forms of "feedback_type": for a student those of their group, for faculty their own. A
     * Session form gives one row per timetable session of its subject, on "start_date" when sent.
     */
    private JsonObject getFeedbackData(Req req) {
        JsonObject user = req.user();
        boolean student = Req.isStudent(user);
        String type = req.str("feedback_type");
        LocalDate date = null;
        if (req.data.has("start_date")) {
            try {
                date = LocalDate.parse(req.str("start_date"), DAY);
            } catch (RuntimeException e) {
                return Reply.ok("No feedback found", new JsonArray());
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : req.db().table("feedback_forms")) {
            JsonObject form = element.getAsJsonObject();
            if (!str(form, "feedback_type").equalsIgnoreCase(type)
                    || !student && !str(form, "faculty_user_id").equals(str(user, "id"))) {
                continue;
            }
            if (!"Session".equalsIgnoreCase(str(form, "feedback_type"))) {
                if (!student || inGroup(req.db(), str(form, "studentgroup_id"), str(user, "id"))) {
                    rows.add(row(req.db(), form, null, user));
                }
                continue;
            }
            for (JsonObject session : sessionsOf(req.db(), str(form, "subject_id"))) {
                if ((date == null || date.equals(dateOf(session)))
                        && (!student || inGroup(req.db(), str(session, "studentgroup_id"), str(user, "id")))) {
                    rows.add(row(req.db(), form, session, user));
                }
            }
        }
        return Reply.ok(rows.size() == 0 ? "No feedback found" : "Feedback list", rows);
    }

    /** The questions of form "feedback_id", grouped into their categories in order. */
    private JsonObject getFeedback(Req req) {
        req.user();
        JsonObject form = req.db().byId("feedback_forms", req.str("feedback_id"));
        if (form == null) {
            return Reply.status(400, "Feedback form not found");
        }
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        for (JsonObject question : questionsOf(req.db(), str(form, "id"))) {
            JsonObject view = new JsonObject();
            for (String key : new String[]{"question", "type", "slider_default", "yes_question", "no_question"}) {
                view.addProperty(key, str(question, key));
            }
            view.addProperty("question_id", str(question, "id"));
            categories.computeIfAbsent(str(question, "category"), k -> new JsonArray()).add(view);
        }
        if (categories.isEmpty()) {
            return Reply.status(400, "This form has no questions");
        }
        JsonArray list = new JsonArray();
        categories.forEach((name, questions) -> {
            JsonObject category = new JsonObject();
            category.addProperty("name", name);
            category.add("questions", questions);
            list.add(category);
        });
        JsonObject data = new JsonObject();
        data.add("categories", list);
        return Reply.ok(str(form, "title"), data);
    }

    /**
     * Stores a student's answers to form "feedback_id" for "session_id": "feedback_response" holds
     * one array per category of {"QueId", "feedback"}. Every question needs an answer, and a
     * student answers a form (or a form's session) once.
     */
    private JsonObject submit(Req req) {
        JsonObject user = req.user();
        JsonObject form = req.db().byId("feedback_forms", req.str("feedback_id"));
        if (form == null) {
            return Reply.status(400, "Feedback form not found");
        }
        String sessionId = sessionId(req);
        if (responded(req.db(), form, sessionId, str(user, "id"))) {
            return Reply.status(400, "You have already submitted this feedback");
        }
        JsonObject answers = new JsonObject();
        JsonElement sent = req.data.get("feedback_response");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement category : sent.getAsJsonArray()) {
                for (JsonElement answer : category.getAsJsonArray()) {
                    JsonObject object = answer.getAsJsonObject();
                    answers.addProperty(str(object, "QueId"), str(object, "feedback").trim());
                }
            }
        }
        for (JsonObject question : questionsOf(req.db(), str(form, "id"))) {
            String answer = str(answers, str(question, "id"));
            if (answer.isEmpty()) {
                return Reply.status(400, "Please give feedback of all questions");
            }
            if ("slider".equalsIgnoreCase(str(question, "type")) && !answer.matches("([0-9]|10)")) {
                return Reply.status(400, "A rating must be a whole number from 0 to 10");
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", req.db().nextId("feedback_responses"));
        response.addProperty("form_id", str(form, "id"));
        response.addProperty("session_id", sessionId);
        response.addProperty("user_id", str(user, "id"));
        response.addProperty("comment", req.str("comment"));
        response.add("answers", answers);
        req.db().table("feedback_responses").add(response);
        return Reply.status(200, "Thank you for your feedback");
    }

    /**
     * The owner's report of form "feedback_id" (of one session when "session_id" names one): per
     * question the respondents, the share of each option in per cent and the mean slider value.
     */
    private JsonObject getFeedbackReport(Req req) {
        JsonObject user = req.user();
        JsonObject form = req.db().byId("feedback_forms", req.str("feedback_id"));
        if (form == null || !str(form, "faculty_user_id").equals(str(user, "id"))) {
            return Reply.status(400, "Feedback report not found");
        }
        String sessionId = sessionId(req);
        List<JsonObject> responses = new ArrayList<>();
        for (JsonElement element : req.db().table("feedback_responses")) {
            JsonObject response = element.getAsJsonObject();
            if (str(response, "form_id").equals(str(form, "id"))
                    && (sessionId.isEmpty() || sessionId.equals(str(response, "session_id")))) {
                responses.add(response);
            }
        }
        JsonObject session = sessionId.isEmpty() ? null : req.db().byId("sessions", sessionId);
        int eligible = students(req.db(), form, session);
        JsonArray rows = new JsonArray();
        double averageSum = 0;
        int averageCount = 0;
        for (JsonObject question : questionsOf(req.db(), str(form, "id"))) {
            List<String> answers = new ArrayList<>();
            for (JsonObject response : responses) {
                String answer = str(response.getAsJsonObject("answers"), str(question, "id"));
                if (!answer.isEmpty()) {
                    // a cascading answer is "yes,<id>:<follow-up>": its option is before the comma
                    answers.add(answer.split(",", 2)[0].trim());
                }
            }
            JsonArray options = new JsonArray();
            JsonArray known = question.has("options") ? question.getAsJsonArray("options") : new JsonArray();
            for (int i = 0; i < known.size(); i++) {
                int count = 0;
                for (String answer : answers) {
                    if (answer.equalsIgnoreCase(known.get(i).getAsString())) {
                        count++;
                    }
                }
                JsonObject option = new JsonObject();
                option.addProperty("star_index", i);
                option.addProperty("percentage", answers.isEmpty() ? "0" : number(100.0 * count / answers.size()));
                options.add(option);
            }
            String average = "";
            if ("slider".equalsIgnoreCase(str(question, "type"))) {
                double sum = 0;
                for (String answer : answers) {
                    sum += Double.parseDouble(answer);
                }
                double mean = answers.isEmpty() ? 0 : sum / answers.size();
                average = number(mean);
                if (!answers.isEmpty()) {
                    averageSum += mean;
                    averageCount++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("question", str(question, "question"));
            row.add("option", options);
            row.addProperty("totalresponse", String.valueOf(answers.size()));
            row.addProperty("totalstudent", String.valueOf(eligible));
            row.addProperty("average", average);
            rows.add(row);
        }
        JsonObject reply = Reply.ok(str(form, "title"), rows);
        reply.addProperty("grand_average", number(averageCount == 0 ? 0 : averageSum / averageCount));
        return reply;
    }

    /** Deletes form "id" with its questions and responses; only its owner may. */
    private JsonObject deleteFeedback(Req req) {
        JsonObject user = req.user();
        JsonObject form = req.db().byId("feedback_forms", req.str("id"));
        if (form == null) {
            return Reply.status(400, "Feedback not found");
        }
        if (!str(form, "faculty_user_id").equals(str(user, "id"))) {
            return Reply.status(400, "Only the owner can delete this feedback");
        }
        String id = str(form, "id");
        req.db().remove("feedback_forms", id);
        for (String table : new String[]{"feedback_questions", "feedback_responses"}) {
            JsonArray rows = req.db().table(table);
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (id.equals(str(rows.get(i).getAsJsonObject(), "form_id"))) {
                    rows.remove(i);
                }
            }
        }
        return Reply.status(200, "Feedback deleted");
    }

    /** One list row of a form (of one session for a Session form), as the user sees it. */
    private static JsonObject row(State db, JsonObject form, JsonObject session, JsonObject user) {
        JsonObject subject = db.byId("subjects", str(form, "subject_id"));
        JsonObject term = subject == null ? null : db.byId("terms", str(subject, "term_id"));
        JsonObject owner = db.byId("users", str(form, "faculty_user_id"));
        String sessionId = session == null ? "" : str(session, "id");
        int received = 0;
        for (JsonElement element : db.table("feedback_responses")) {
            JsonObject response = element.getAsJsonObject();
            if (str(response, "form_id").equals(str(form, "id")) && sessionId.equals(str(response, "session_id"))) {
                received++;
            }
        }
        boolean done = Req.isStudent(user) && responded(db, form, sessionId, str(user, "id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", str(form, "id"));
        row.addProperty("feedbacktitle", str(form, "title"));
        row.addProperty("feedback_type", str(form, "feedback_type"));
        row.addProperty("feedback_received", String.valueOf(received));
        row.addProperty("student", String.valueOf(students(db, form, session)));
        row.addProperty("subject_name", subject == null ? "" : str(subject, "name"));
        row.addProperty("total_sessions", String.valueOf(sessionsOf(db, str(form, "subject_id")).size()));
        row.addProperty("give_feedback", done ? "0" : "1");
        row.addProperty("session_id", sessionId);
        row.addProperty("faculty_name", owner == null ? "" : str(owner, "name"));
        row.addProperty("term", term == null ? "" : str(term, "name"));
        row.addProperty("allow_comment", "1".equals(str(form, "allow_comment")) ? "1" : "0");
        row.addProperty("give_feedback_label", "Submitted");
        row.addProperty("input_label", str(form, "input_label"));
        return row;
    }

    /** "session_id" of the request, "" when absent, empty or the text "null". */
    private static String sessionId(Req req) {
        String id = req.str("session_id").trim();
        return "null".equalsIgnoreCase(id) ? "" : id;
    }

    private static boolean responded(State db, JsonObject form, String sessionId, String userId) {
        for (JsonElement element : db.table("feedback_responses")) {
            JsonObject response = element.getAsJsonObject();
            if (str(response, "form_id").equals(str(form, "id")) && sessionId.equals(str(response, "session_id"))
                    && userId.equals(str(response, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The students who may answer: the session's group, or else the form's. */
    private static int students(State db, JsonObject form, JsonObject session) {
        JsonObject group = db.byId("groups", session == null ? str(form, "studentgroup_id") : str(session, "studentgroup_id"));
        return group == null || !group.has("student_user_ids") ? 0 : group.getAsJsonArray("student_user_ids").size();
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

    private static List<JsonObject> questionsOf(State db, String formId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : db.table("feedback_questions")) {
            if (formId.equals(str(element.getAsJsonObject(), "form_id"))) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> sessionsOf(State db, String subjectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : db.table("sessions")) {
            if (subjectId.equals(str(element.getAsJsonObject(), "subject_id"))) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The session's day: "time_table_date" (dd-MM-yyyy), or today plus its "day_offset". */
    private static LocalDate dateOf(JsonObject session) {
        if (session.has("time_table_date")) {
            return LocalDate.parse(str(session, "time_table_date"), DAY);
        }
        return LocalDate.now().plusDays(session.get("day_offset").getAsLong());
    }

    private static String number(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
