package com.norlano.micafaculty.standin;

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
 * Part of the stand-in for the app's backend: events and the gallery. Events (table "events",
 * dated in days from today, "start_offset"/"end_offset", at "start_time"/"end_time" HH:mm) are new,
 * ongoing or past by the time now; their photos and videos are in "event_gallery", uploads
 * appending to it. Albums are in "albums", their photos
 * and videos in "album_items". Media paths that are not URLs (the seeded ones, "files/...") are
 * answered as URLs on this server.
 */
public class EventTasks implements TaskGroup {
    private static final int PAGE_SIZE = 5;
    private static final int UPLOAD_LIMIT = 10;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    @Override
    public void register(StandInServer server) {
        server.task("getEvents", this::events);
        server.task("getEventDetails", this::details);
        server.task("saveEventGallery", this::upload);
        server.task("getGallery", this::albums);
        server.task("getGalleryDetails", this::album);
    }

    /** One page of the events of the type ("ongoing", "past" or "new"); page 1 without ?page. */
    private JsonObject events(Req req) {
        req.user();
        String type = req.str("type");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : req.db().table("events")) {
            if (type.equalsIgnoreCase(kind(element.getAsJsonObject()))) {
                matching.add(element.getAsJsonObject());
            }
        }
        // Past events latest first; ongoing and new ones soonest first.
        Comparator<JsonObject> order = "past".equalsIgnoreCase(type)
                ? Comparator.comparing((JsonObject e) -> at(e, "end")).reversed()
                : Comparator.comparing((JsonObject e) -> at(e, "start"));
        matching.sort(order);
        int page = req.page == null ? 1 : req.page;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            rows.add(item(req, matching.get(i)));
        }
        JsonObject reply = Reply.ok(rows.size() == 0 ? "No Records Found" : "Events", rows);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("last_page", Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        reply.add("pagination", pagination);
        return reply;
    }

    private JsonObject details(Req req) {
        req.user();
        JsonObject event = req.db().byId("events", req.str("event_id"));
        if (event == null) {
            return Reply.status(400, "Event not found");
        }
        JsonArray gallery = new JsonArray();
        for (JsonElement element : req.db().table("event_gallery")) {
            JsonObject media = element.getAsJsonObject();
            if (media.get("event_id").getAsString().equals(event.get("id").getAsString())) {
                JsonObject row = media(req, media);
                row.addProperty("type", media.get("type").getAsString());
                gallery.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("event_details", item(req, event));
        data.addProperty("upload_limit", UPLOAD_LIMIT);
        data.addProperty("upload_access", canUpload(event) ? 1 : 0);
        data.add("gallery_details", gallery);
        return Reply.ok("Event details", data);
    }

    /** Adds every file sent to the event's gallery; "type" is "photo" or "video". */
    private JsonObject upload(Req req) {
        JsonObject user = req.user();
        JsonObject event = req.db().byId("events", req.str("event_id"));
        if (event == null) {
            return Reply.status(400, "Event not found");
        }
        if (!canUpload(event)) {
            return Reply.status(400, "Photos and videos can be added once the event has started");
        }
        List<String> urls = req.allFiles();
        if (urls.isEmpty()) {
            return Reply.status(400, "Please select a file");
        }
        if (urls.size() > UPLOAD_LIMIT) {
            return Reply.status(400, "You can upload up to " + UPLOAD_LIMIT + " files at a time");
        }
        for (String url : urls) {
            JsonObject media = new JsonObject();
            media.addProperty("id", req.db().nextId("event_gallery"));
            media.addProperty("event_id", event.get("id").getAsString());
            media.addProperty("user_id", user.get("id").getAsString());
            media.addProperty("type", "video".equalsIgnoreCase(req.str("type")) ? "video" : "image");
            media.addProperty("item", url);
            media.addProperty("tags", "");
            media.addProperty("thumbnail", "");
            req.db().table("event_gallery").add(media);
        }
        return Reply.ok(urls.size() + " file(s) uploaded successfully", (String) null);
    }

    private JsonObject albums(Req req) {
        req.user();
        JsonArray rows = new JsonArray();
        for (JsonElement element : req.db().table("albums")) {
            JsonObject album = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", album.get("id").getAsString());
            row.addProperty("title", album.get("title").getAsString());
            row.addProperty("image", req.url(album.get("image").getAsString()));
            rows.add(row);
        }
        return Reply.ok(rows.size() == 0 ? "No Records Found" : "Gallery", rows);
    }

    /** The album's photos under "Image" and videos under "Video". */
    private JsonObject album(Req req) {
        req.user();
        JsonObject album = req.db().byId("albums", req.str("id"));
        if (album == null) {
            return Reply.status(400, "Album not found");
        }
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement element : req.db().table("album_items")) {
            JsonObject media = element.getAsJsonObject();
            if (media.get("album_id").getAsString().equals(album.get("id").getAsString())) {
                ("video".equals(media.get("type").getAsString()) ? videos : images).add(media(req, media));
            }
        }
        JsonObject data = new JsonObject();
        data.add("Image", images);
        data.add("Video", videos);
        return Reply.ok(album.get("title").getAsString(), data);
    }

    /** "new" before its start, "past" after its end, else "ongoing". */
    private static String kind(JsonObject event) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(at(event, "start"))) {
            return "new";
        }
        return now.isAfter(at(event, "end")) ? "past" : "ongoing";
    }

    /** The event's "start" or "end": its day offset from today at its time. */
    private static LocalDateTime at(JsonObject event, String which) {
        return LocalDate.now().plusDays(event.get(which + "_offset").getAsLong())
                .atTime(LocalTime.parse(event.get(which + "_time").getAsString()));
    }

    /** Media can be added to events that have started. */
    private static boolean canUpload(JsonObject event) {
        return !"new".equals(kind(event));
    }

    /** An event as both the list and the details read it. */
    private static JsonObject item(Req req, JsonObject event) {
        JsonObject row = new JsonObject();
        row.addProperty("event_id", event.get("id").getAsString());
        row.addProperty("title", event.get("title").getAsString());
        row.addProperty("description", event.get("description").getAsString());
        row.addProperty("banner_images", req.url(event.get("banner_images").getAsString()));
        row.addProperty("venue", event.get("venue").getAsString());
        row.addProperty("start_time", at(event, "start").format(SHOWN));
        row.addProperty("end_time", at(event, "end").format(SHOWN));
        row.addProperty("registration_link", event.get("registration_link").getAsString());
        return row;
    }

    private static JsonObject media(Req req, JsonObject media) {
        JsonObject row = new JsonObject();
        row.addProperty("item_id", media.get("id").getAsString());
        row.addProperty("tags", media.get("tags").getAsString());
        row.addProperty("item", req.url(media.get("item").getAsString()));
        row.addProperty("thumbnail", req.url(media.get("thumbnail").getAsString()));
        return row;
    }
}
