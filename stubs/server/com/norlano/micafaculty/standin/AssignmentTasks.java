/*
 * Registers eight backend task names with the server, each handled by a method that reads the
 * caller from req.user() and rows from req.db(), then answers through Reply. Faculty access rests
 * on owns, which matches the assignment's faculty_user_id to the caller's id, and student access
 * rests on inGroup, which looks for the caller's id in the group's student_user_ids. create and
 * update both run missing over the same FIELDS before fill copies them, so a form must send all
 * eight fields non-empty. delete removes the assignment's submissions before the assignment
 * itself.
 */
package com.norlano.micafaculty.standin;

import static com.norlano.micafaculty.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: assignments (getAssignments, createAssignment,
 * updateAssignment, deleteAssignment, getAssignmentDetails, saveAssignmentMarks) and the subject
 * and student-group pickers of the faculty forms (getSubject, getStudentGroup).
 *
 * <p>Tables: "assignments" ({"id", "faculty_user_id", "term_id", "subject_id", "studentgroup_id",
 * "title", "description", "start_date", "end_date" (dd-MM-yyyy), "total_marks", "file"}) and
 * "submissions" ({"id", "assignment_id", "student_user_id", "status": "submitted" | "accept" |
 * "reject", "marks", "comment"}), plus the shared "terms", "subjects", "groups" and "teaching".
 * An assignment belongs to the faculty member who created it and is shown to the students of its
 * group; it is current until its end date has passed.
 */
public class AssignmentTasks implements TaskGroup {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String[] FIELDS = {"term_id", "subject_id", "studentgroup_id", "title", "description",
            "start_date", "end_date", "total_marks"};

    @Override
    public void register(StandInServer server) {
        server.task("getSubject", this::getSubject);
        server.task("getStudentGroup", this::getStudentGroup);
        server.task("getAssignments", this::getAssignments);
        server.task("createAssignment", this::create);
        server.task("updateAssignment", this::update);
        server.task("deleteAssignment", this::delete);
        server.task("getAssignmentDetails", this::details);
        server.task("saveAssignmentMarks", this::saveMarks);
    }

    /** The subjects the faculty member teaches in "term". */
    private JsonObject getSubject(Req req) {
        JsonObject user = req.user();
        JsonArray data = new JsonArray();
        for (JsonElement element : req.db().table("subjects")) {
            JsonObject subject = element.getAsJsonObject();
            if (str(subject, "term_id").equals(req.str("term")) && str(subject, "faculty_user_id").equals(str(user, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(subject, "id"));
                row.addProperty("name", str(subject, "name"));
                row.addProperty("subject_code", str(subject, "code"));
                data.add(row);
            }
        }
        return Reply.ok(data.size() == 0 ? "No Records found" : "Subjects", data);
    }

    /** The groups taking "subject_id", or with an empty subject_id any of the faculty's subjects of "term". */
    private JsonObject getStudentGroup(Req req) {
        JsonObject user = req.user();
        List<String> ids = new ArrayList<>();
        for (JsonElement element : req.db().table("teaching")) {
            JsonObject teaching = element.getAsJsonObject();
            JsonObject subject = req.db().byId("subjects", str(teaching, "subject_id"));
            boolean wanted = req.str("subject_id").isEmpty() ? subject != null && str(subject, "term_id").equals(req.str("term"))
                    && str(subject, "faculty_user_id").equals(str(user, "id")) : str(teaching, "subject_id").equals(req.str("subject_id"));
            if (wanted && !ids.contains(str(teaching, "studentgroup_id"))) {
                ids.add(str(teaching, "studentgroup_id"));
            }
        }
        JsonArray data = new JsonArray();
        for (String id : ids) {
            JsonObject group = req.db().byId("groups", id);
            if (group != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("name", str(group, "name"));
                data.add(row);
            }
        }
        return Reply.ok(data.size() == 0 ? "No Records found" : "Student groups", data);
    }

    /**
     * Students: the assignments of their groups in "term", by due date. Faculty: their own
     * assignments, "current" (end date today or later) or "completed".
     */
    private JsonObject getAssignments(Req req) {
        JsonObject user = req.user();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : req.db().table("assignments")) {
            JsonObject assignment = element.getAsJsonObject();
            if (Req.isStudent(user) ? inGroup(req, user, assignment) && str(assignment, "term_id").equals(req.str("term"))
                    : owns(user, assignment) && "completed".equalsIgnoreCase(req.str("type")) == day(assignment, "end_date").isBefore(LocalDate.now())) {
                found.add(assignment);
            }
        }
        found.sort(Comparator.comparing(a -> day(a, "end_date")));
        JsonArray data = new JsonArray();
        for (JsonObject assignment : found) {
            JsonObject row = Req.isStudent(user) ? new JsonObject() : assignment.deepCopy();
            row.addProperty("assignment_id", str(assignment, "id"));
            row.addProperty("title", str(assignment, "title"));
            row.addProperty("subject", req.db().name("subjects", str(assignment, "subject_id")));
            if (Req.isStudent(user)) {
                row.addProperty("faculty", req.db().name("users", str(assignment, "faculty_user_id")));
                row.addProperty("submission_date", str(assignment, "end_date"));
            } else {
                row.addProperty("file", req.url(str(assignment, "file")));
                row.addProperty("studentgroup", req.db().name("groups", str(assignment, "studentgroup_id")));
                row.addProperty("term_name", req.db().name("terms", str(assignment, "term_id")));
                row.addProperty("total_student", String.valueOf(students(req, assignment).size()));
                row.addProperty("submitted", String.valueOf(submissions(req, assignment).size()));
            }
            data.add(row);
        }
        return Reply.ok(data.size() == 0 ? "No Records found" : "Assignments", data);
    }

    private JsonObject create(Req req) {
        JsonObject user = req.user();
        if (Req.isStudent(user)) {
            return Reply.status(400, "Only faculty can add assignments");
        }
        if (missing(req) != null) {
            return Reply.status(400, "Please enter " + missing(req));
        }
        JsonObject assignment = new JsonObject();
        assignment.addProperty("id", req.db().nextId("assignments"));
        assignment.addProperty("faculty_user_id", str(user, "id"));
        assignment.addProperty("file", "");
        fill(req, assignment);
        req.db().table("assignments").add(assignment);
        return Reply.ok("Assignment added successfully", (String) null);
    }

    private JsonObject update(Req req) {
        JsonObject assignment = req.db().byId("assignments", req.str("assignment_id"));
        if (assignment == null || !owns(req.user(), assignment)) {
            return Reply.status(400, "Assignment not found");
        }
        if (missing(req) != null) {
            return Reply.status(400, "Please enter " + missing(req));
        }
        fill(req, assignment);
        return Reply.ok("Assignment updated successfully", (String) null);
    }

    private JsonObject delete(Req req) {
        JsonObject assignment = req.db().byId("assignments", req.str("assignment_id"));
        if (assignment == null || !owns(req.user(), assignment)) {
            return Reply.status(400, "Assignment not found");
        }
        for (JsonObject submission : submissions(req, assignment)) {
            req.db().remove("submissions", str(submission, "id"));
        }
        req.db().remove("assignments", str(assignment, "id"));
        return Reply.ok("Assignment deleted successfully", (String) null);
    }

    /**
     * The assignment of "assignment" for its owner or a student of its group, with the student's
     * own marks; its owner also gets one row per student of the group.
     */
    private JsonObject details(Req req) {
        JsonObject user = req.user();
        JsonObject assignment = req.db().byId("assignments", req.str("assignment"));
        if (assignment == null || !(Req.isStudent(user) ? inGroup(req, user, assignment) : owns(user, assignment))) {
            return Reply.status(400, "Assignment not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("assignment_id", str(assignment, "id"));
        data.addProperty("title", str(assignment, "title"));
        data.addProperty("subject", req.db().name("subjects", str(assignment, "subject_id")));
        data.addProperty("studentgroup", req.db().name("groups", str(assignment, "studentgroup_id")));
        data.addProperty("faculty", req.db().name("users", str(assignment, "faculty_user_id")));
        data.addProperty("description", str(assignment, "description"));
        data.addProperty("file", req.url(str(assignment, "file")));
        data.addProperty("assignment_start_date", str(assignment, "start_date"));
        data.addProperty("submission_date", str(assignment, "end_date"));
        data.addProperty("total_marks", str(assignment, "total_marks"));
        JsonObject own = submission(req, assignment, str(user, "id"));
        data.addProperty("obtained_marks", own != null && "accept".equals(str(own, "status")) ? str(own, "marks") : "");
        JsonArray students = new JsonArray();
        if (!Req.isStudent(user)) {
            for (JsonObject student : students(req, assignment)) {
                JsonObject submission = submission(req, assignment, str(student, "id"));
                String status = submission == null ? "" : str(submission, "status");
                JsonObject row = new JsonObject();
                row.addProperty("student_id", str(student, "id"));
                row.addProperty("student_name", str(student, "name"));
                row.addProperty("roll_no", str(student, "student_id"));
                row.addProperty("submitted", "submitted".equals(status) ? "1" : "0");
                row.addProperty("marks", "accept".equals(status) ? str(submission, "marks") : "reject".equals(status) ? "Rejected" : "-");
                students.add(row);
            }
        }
        JsonObject reply = Reply.ok("Assignment details", data);
        reply.add("student_data", students);
        return reply;
    }

    /** Accepts a submission with marks of 0 to 100, or rejects it, with the comment. */
    private JsonObject saveMarks(Req req) {
        JsonObject assignment = req.db().byId("assignments", req.str("assignment_id"));
        if (assignment == null || !owns(req.user(), assignment)) {
            return Reply.status(400, "Assignment not found");
        }
        JsonObject submission = submission(req, assignment, req.str("student_id"));
        if (submission == null) {
            return Reply.status(400, "No submission from this student");
        }
        boolean accept = "accept".equals(req.str("type"));
        int marks;
        try {
            marks = Integer.parseInt(req.str("marks"));
        } catch (NumberFormatException e) {
            marks = -1;
        }
        if (accept && (marks < 0 || marks > 100)) {
            return Reply.status(400, "Enter Marks Between 0 to 100");
        }
        submission.addProperty("status", accept ? "accept" : "reject");
        submission.addProperty("marks", accept ? String.valueOf(marks) : "");
        submission.addProperty("comment", req.str("comment"));
        return Reply.ok(accept ? "Marks saved successfully" : "Submission rejected", (String) null);
    }

    /** The first form field left empty, or null. */
    private static String missing(Req req) {
        for (String field : FIELDS) {
            if (req.str(field).isEmpty()) {
                return field.replace('_', ' ');
            }
        }
        return null;
    }

    /** Copies the form fields; a sent file replaces the stored one. */
    private static void fill(Req req, JsonObject assignment) {
        for (String field : FIELDS) {
            assignment.addProperty(field, req.str(field));
        }
        if (req.file("file") != null) {
            assignment.addProperty("file", req.file("file"));
        }
    }

    private static boolean owns(JsonObject user, JsonObject assignment) {
        return str(user, "id").equals(str(assignment, "faculty_user_id"));
    }

    private static boolean inGroup(Req req, JsonObject user, JsonObject assignment) {
        JsonObject group = req.db().byId("groups", str(assignment, "studentgroup_id"));
        return group != null && group.getAsJsonArray("student_user_ids").contains(user.get("id"));
    }

    /** The students of the assignment's group. */
    private static List<JsonObject> students(Req req, JsonObject assignment) {
        List<JsonObject> students = new ArrayList<>();
        JsonObject group = req.db().byId("groups", str(assignment, "studentgroup_id"));
        if (group != null) {
            for (JsonElement id : group.getAsJsonArray("student_user_ids")) {
                JsonObject student = req.db().byId("users", id.getAsString());
                if (student != null) {
                    students.add(student);
                }
            }
        }
        return students;
    }

    private static List<JsonObject> submissions(Req req, JsonObject assignment) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : req.db().table("submissions")) {
            if (str(element.getAsJsonObject(), "assignment_id").equals(str(assignment, "id"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject submission(Req req, JsonObject assignment, String studentUserId) {
        for (JsonObject submission : submissions(req, assignment)) {
            if (str(submission, "student_user_id").equals(studentUserId)) {
                return submission;
            }
        }
        return null;
    }

    private static LocalDate day(JsonObject row, String field) {
        return LocalDate.parse(str(row, field), DAY);
    }
}
