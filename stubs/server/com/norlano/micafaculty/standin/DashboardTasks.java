package com.norlano.micafaculty.standin;

import static com.norlano.micafaculty.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the app's backend: the dashboard (getDashboard, upcomingSessions), the
 * news feed (getNews, readNews), logout, the weekly mess menu (getWeeklymessmenu) and the
 * students' manuals (getStudentManuals).
 *
 * <p>Upcoming sessions are the caller's timetable sessions (table "sessions", see
 * {@link TimetableTasks}) from today on. Birthdays are the users whose "birth_date" (dd-MM-yyyy)
 * falls on today. Table "news": {"id", "type", "item_id", "description", "day_offset" (days from
 * the day the server starts; "date", dd-MM-yyyy, is written from it at start), "time" (hh:mm a),
 * "roles" (the role names that see it), "read_by" (user ids)}. Table "mess_menu": one row per day,
 * {"id", "day" ("sunday".."saturday"), "meals": [{"label", "dishes"}]}. Table "manuals": {"id",
 * "title", "description", "link"}, shown to students.
 */
public class DashboardTasks implements TaskGroup {
    /** News items per page; more than the five the dashboard shows. */
    static final int NEWS_PAGE_SIZE = 10;
    /** Upcoming sessions on the dashboard; the app offers "View all" when it gets more than 4. */
    static final int DASHBOARD_SESSIONS = 5;
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    @Override
    public void register(StandInServer server) {
        LocalDate today = LocalDate.now();
        for (JsonElement row : server.state().table("news")) {
            JsonObject news = row.getAsJsonObject();
            if (!news.has("date")) {
                news.addProperty("date", today.plusDays(news.get("day_offset").getAsLong()).format(TimetableTasks.DAY));
            }
        }
        server.task("getDashboard", this::getDashboard);
        server.task("upcomingSessions", this::upcomingSessions);
        server.task("getNews", this::getNews);
        server.task("readNews", this::readNews);
        server.task("logout", this::logout);
        server.task("getWeeklymessmenu", this::getWeeklyMessMenu);
        server.task("getStudentManuals", this::getStudentManuals);
    }

    /** The caller's header, today's birthdays and the next few upcoming sessions. */
    private JsonObject getDashboard(Req req) {
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("name", str(user, "name"));
        data.addProperty("photo", str(user, "image"));
        data.addProperty("qualification", str(user, "qualification"));
        String today = LocalDate.now().format(TimetableTasks.DAY).substring(0, 5);
        JsonArray birthdays = new JsonArray();
        for (JsonElement row : req.db().table("users")) {
            JsonObject person = row.getAsJsonObject();
            if (str(person, "birth_date").startsWith(today)) {
                JsonObject birthday = new JsonObject();
                birthday.addProperty("name", str(person, "name"));
                birthday.addProperty("birth_date", str(person, "birth_date"));
                birthday.addProperty("image", str(person, "image"));
                birthdays.add(birthday);
            }
        }
        data.add("birthday", birthdays);
        JsonArray sessions = upcoming(req, user);
        JsonArray next = new JsonArray();
        for (int i = 0; i < sessions.size() && i < DASHBOARD_SESSIONS; i++) {
            next.add(sessions.get(i));
        }
        data.add("upcomingsessions", next);
        JsonObject reply = Reply.status(200, "Dashboard");
        reply.add("user_data", data);
        return reply;
    }

    private JsonObject upcomingSessions(Req req) {
        JsonArray sessions = upcoming(req, req.user());
        return Reply.ok(sessions.size() == 0 ? "No upcoming sessions" : "Upcoming sessions", sessions);
    }

    /** The caller's sessions that are not over, by date and start time. */
    private static JsonArray upcoming(Req req, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject session : TimetableTasks.sessionsOf(req.db(), user)) {
            if (!TimetableTasks.isFinished(session)) {
                rows.add(TimetableTasks.sessionView(req.db(), session, user));
            }
        }
        return rows;
    }

    /** One page ("page" query, from 1) of the news for the caller's role, newest first. */
    private JsonObject getNews(Req req) {
        JsonObject user = req.user();
        String role = str(user, "role_name");
        List<JsonObject> feed = new ArrayList<>();
        for (JsonElement row : req.db().table("news")) {
            JsonObject news = row.getAsJsonObject();
            for (JsonElement seenBy : news.getAsJsonArray("roles")) {
                if (seenBy.getAsString().equalsIgnoreCase(role)) {
                    feed.add(news);
                }
            }
        }
        feed.sort(Comparator.comparing(DashboardTasks::postedAt).reversed());
        int page = req.page == null || req.page < 1 ? 1 : req.page;
        int lastPage = Math.max(1, (feed.size() + NEWS_PAGE_SIZE - 1) / NEWS_PAGE_SIZE);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * NEWS_PAGE_SIZE; i < feed.size() && i < page * NEWS_PAGE_SIZE; i++) {
            JsonObject news = feed.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("news_id", str(news, "id"));
            for (String key : new String[]{"type", "item_id", "description", "date", "time"}) {
                item.addProperty(key, str(news, key));
            }
            rows.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("last_page", lastPage);
        JsonObject reply = Reply.ok(rows.size() == 0 ? "No news" : "News", rows);
        reply.add("pagination", pagination);
        return reply;
    }

    private static LocalDateTime postedAt(JsonObject news) {
        return LocalDate.parse(str(news, "date"), TimetableTasks.DAY).atTime(LocalTime.parse(str(news, "time"), TIME));
    }

    /** Marks one news item read for the caller. */
    private JsonObject readNews(Req req) {
        JsonObject user = req.user();
        JsonObject news = req.db().byId("news", req.str("news_id"));
        if (news == null) {
            return Reply.status(400, "News not found");
        }
        if (!news.has("read_by")) {
            news.add("read_by", new JsonArray());
        }
        JsonArray readBy = news.getAsJsonArray("read_by");
        if (!readBy.contains(user.get("id"))) {
            readBy.add(user.get("id"));
        }
        return Reply.status(200, "News marked as read");
    }

    /** Ends the user's session: the session token no longer works and the device token is dropped. */
    private JsonObject logout(Req req) {
        JsonObject user = req.userById();
        user.addProperty("session_token", "");
        user.remove("device_token");
        return Reply.status(200, "Logged out successfully");
    }

    /** The week's menu: every day from Sunday, each an object of meal label to dishes. */
    private JsonObject getWeeklyMessMenu(Req req) {
        req.user();
        JsonObject week = new JsonObject();
        for (String day : DAYS) {
            JsonObject meals = new JsonObject();
            JsonObject row = req.db().find("mess_menu", "day", day);
            if (row != null) {
                for (JsonElement meal : row.getAsJsonArray("meals")) {
                    meals.addProperty(str(meal.getAsJsonObject(), "label"), str(meal.getAsJsonObject(), "dishes"));
                }
            }
            week.add(day, meals);
        }
        return Reply.ok("Mess menu", week);
    }

    /** The manuals, for students; faculty get none. */
    private JsonObject getStudentManuals(Req req) {
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        if (Req.isStudent(user)) {
            for (JsonElement row : req.db().table("manuals")) {
                rows.add(row.deepCopy());
            }
        }
        return Reply.ok(rows.size() == 0 ? "No manuals" : "Manuals", rows);
    }
}
