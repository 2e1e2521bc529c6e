/*
 * Covers the event screens as a signed-in student, with the server started and sign-in done in
 * start() before each test. Lists are reached by finding each tab's fragment inside EventActivity,
 * and most checks poll with TestSupport.waitFor because data arrives off the main thread. Paging
 * tests drag the RecyclerView as a user would so the list's end detection runs, and the failure
 * test stops the server mid-scroll and restarts it on the same port. Detail tests build
 * EventDetails with EVENT_ID and KEY_FROM extras and check which parts show, then cover uploading,
 * the full-screen gallery and video playback.
 */
package com.norlano.micafaculty.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.videoplayer.EasyVideoPlayer;
import com.norlano.micafaculty.view.activity.Custom_GalleryActivity;
import com.norlano.micafaculty.view.activity.EventActivity;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.view.activity.VideoPlayer;
import com.norlano.micafaculty.view.fragment.OngoingEventsFragment;
import com.norlano.micafaculty.view.fragment.PastEventsFragment;
import com.norlano.micafaculty.view.fragment.WhatsNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Events: the ongoing/past/new lists with paging, the details screen, registering,
 * uploading to an event's gallery and the full-screen view with the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Assigned in start() rather than at declaration so that sign-in runs after the server is up.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = TestSupport.startServer();
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsEventsByDateAndPagesThroughPastOnes() {
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        // Each tab's fragment must already be attached after setup(), or list() fails.
        RecyclerView ongoing = list(activity, OngoingEventsFragment.class);
        RecyclerView past = list(activity, PastEventsFragment.class);
        RecyclerView upcoming = list(activity, WhatsNewFragment.class);
        // Waits on all three tabs: two ongoing, two upcoming, and six past rows, which are five
        // events plus the loading footer.
        TestSupport.waitFor(() -> ongoing.getAdapter().getItemCount() == 2 && upcoming.getAdapter().getItemCount() == 2
                && past.getAdapter().getItemCount() == 6);
        assertEquals("Design Residency", title(ongoing, 0));
        assertEquals("Alumni Meet", title(upcoming, 0));
        // Page 1 holds five past events, latest first, then the loading footer.
        assertEquals("Brand Quiz", title(past, 0));
        // View type 1 is the footer at index 5.
        assertEquals(1, past.getAdapter().getItemViewType(5));
        scrollToEnd(past);
        // Position 5 turning into type 0 shows the footer was replaced by the first event of page
        // 2.
        TestSupport.waitFor(() -> past.getAdapter().getItemViewType(5) == 0);
        assertEquals("Orientation Week", title(past, 5));
    }

    @Test
    public void failedPageIsAskedForAgain() throws Exception {
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView past = list(activity, PastEventsFragment.class);
        TestSupport.waitFor(() -> past.getAdapter().getItemCount() == 6);
        // The port is kept so the server can come back at the same address the app already uses.
        int port = URI.create(server.baseUrl()).getPort();
        // With the server down, the next page request fails.
        server.stop();
        scrollToEnd(past);
        // The footer goes with the failed page; the same page is asked for again later.
        TestSupport.waitFor(() -> past.getAdapter().getItemCount() == 5);
        server.start(port);
        // Scrolling again asks for the same page, which now succeeds: six rows, the last one a
        // real event.
        scrollToEnd(past);
        TestSupport.waitFor(() -> past.getAdapter().getItemCount() == 6 && past.getAdapter().getItemViewType(5) == 0);
        assertEquals("Orientation Week", title(past, 5));
    }

    @Test
    public void pastEventOpensWithItsGalleryAndUploadCard() {
        EventActivity events = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView past = list(events, PastEventsFragment.class);
        TestSupport.waitFor(() -> past.getAdapter().getItemCount() > 1);
        // Row 1 is the second past event; its click passes EVENT_ID 3 and KEY_FROM 2.
        past.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(events).getNextStartedActivity();
        assertEquals("3", open.getStringExtra("EVENT_ID"));
        assertEquals("2", open.getStringExtra("KEY_FROM"));

        // Opened this way, event 3 shows a gallery of three items and the upload card, with the
        // materials bar hidden.
        EventDetails details = details(open);
        assertEquals("Venue : Main Auditorium", text(details, R.id.tv_venue));
        // The event starts 60 days before today, so the expected date is computed at run time in
        // dd-MM-yyyy form.
        String day = LocalDate.now().minusDays(60).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals("Start Date : " + day + " 10:00 AM", text(details, R.id.tv_start_time));
        assertEquals(3, this.<RecyclerView>find(details, R.id.rec_event_detail).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, find(details, R.id.card_upload).getVisibility());
        assertEquals(View.GONE, find(details, R.id.lin_bottom_materials).getVisibility());
    }

    @Test
    public void registerOpensTheLinkOfANewEvent() {
        // With KEY_FROM 1, event 9 shows the bottom bar and hides the gallery.
        EventDetails details = details(new Intent().putExtra("EVENT_ID", "9").putExtra("KEY_FROM", "1"));
        assertEquals(View.VISIBLE, find(details, R.id.lin_bottom_materials).getVisibility());
        assertEquals(View.GONE, find(details, R.id.rec_event_detail).getVisibility());
        find(details, R.id.btn_register).performClick();
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Register opens event 9's link through a view intent.
        assertEquals("https://alumni.mica.test/register", link.getDataString());
    }

    @Test
    public void newEventFromAPushWithoutLinkHasNoRegisterButton() {
        // No KEY_FROM extra, as when opened from a push; event 10 has no link, so both the
        // register button and the upload card stay hidden.
        EventDetails details = details(new Intent().putExtra("EVENT_ID", "10"));
        assertEquals(View.VISIBLE, find(details, R.id.lin_bottom_materials).getVisibility());
        assertEquals(View.GONE, find(details, R.id.btn_register).getVisibility());
        assertEquals(View.GONE, find(details, R.id.card_upload).getVisibility());
    }

    @Test
    public void uploadedPhotosJoinTheEventGalleryAndAreServed() throws Exception {
        EventDetails details = details(new Intent().putExtra("EVENT_ID", "1").putExtra("KEY_FROM", "3"));
        RecyclerView gallery = find(details, R.id.rec_event_detail);
        // Event 1 starts with an empty gallery, so the later count of 2 is exactly the uploaded
        // files.
        assertEquals(0, gallery.getAdapter().getItemCount());
        find(details, R.id.tv_add_materials_upload_file).performClick();
        // The camera entry of the bottom sheet starts the picker, which asks for photos with a
        // limit of ten, passed as a string.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_camera).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Custom_GalleryActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("photo", pick.intent.getStringExtra("type"));
        assertEquals("10", pick.intent.getStringExtra("LIMIT"));

        // Two real temp files with different contents, so a stored copy can be matched by its
        // bytes: a.jpg has three bytes, b.jpg one.
        File dir = Files.createTempDirectory("pics").toFile();
        String[] paths = {new File(dir, "a.jpg").getPath(), new File(dir, "b.jpg").getPath()};
        Files.write(new File(paths[0]).toPath(), new byte[]{1, 2, 3});
        Files.write(new File(paths[1]).toPath(), new byte[]{4});
        // Feeds the picker's result back as if the user chose both files, under the all_path
        // extra.
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
        TestSupport.waitFor(() -> gallery.getAdapter().getItemCount() == 2);
        List<String> stored = new ArrayList<>();
        // Collects the item URL of each event_gallery row for event 1; each row must have type
        // image.
        for (JsonElement media : server.state().table("event_gallery")) {
            if ("1".equals(media.getAsJsonObject().get("event_id").getAsString())) {
                assertEquals("image", media.getAsJsonObject().get("type").getAsString());
                stored.add(media.getAsJsonObject().get("item").getAsString());
            }
        }
        // Fetches the first stored URL from the server and expects the bytes written to a.jpg.
        try (InputStream in = new URL(stored.get(0)).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void galleryItemOpensFullScreenAndVideoPlays() {
        EventDetails details = details(new Intent().putExtra("EVENT_ID", "3").putExtra("KEY_FROM", "2"));
        RecyclerView gallery = find(details, R.id.rec_event_detail);
        // Position 2 is the last of event 3's three gallery items, hence the "3 of 3" label.
        gallery.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the queued main-thread work that shows the dialog fragment tagged slideshow.
        ShadowLooper.idleMainLooper();
        DialogFragment slideshow = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("slideshow");
        assertEquals("3 of 3", ((TextView) slideshow.getView().findViewById(R.id.lbl_count)).getText().toString());
        // For this video item the page hides its full image preview, and the thumbnail is what
        // starts playback.
        View page = ((ViewGroup) slideshow.getView().findViewById(R.id.viewpager)).getChildAt(0);
        assertEquals(View.GONE, page.findViewById(R.id.image_preview).getVisibility());
        page.findViewById(R.id.image_thumb).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("IN_VIDEO_URL");
        // The URL points at a seeded mp4 that the test server serves.
        assertTrue(url.endsWith("files/seed/convocation_speech.mp4"));

        // ShadowMediaPlayer only plays sources it has been told about: here 5000 ms long with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, play).setup().get();
        // 100 ms of looper time lets preparation finish and playback begin.
        idle(100);
        assertTrue(this.<EasyVideoPlayer>find(player, R.id.video_player).isPlaying());
    }

    /** Drags the list to its last row as the user would, and lets the next page's request go out. */
    private static void scrollToEnd(RecyclerView list) {
        // Jump to the last row first, then idle so the layout settles.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(50);
        // The 100 px drag up and back down nets to zero, so the list ends on its last row again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        idle(300);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by that many milliseconds, running anything due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static EventDetails details(Intent intent) {
        EventDetails details = Robolectric.buildActivity(EventDetails.class, intent).setup().get();
        // The title filling in shows that the event's details have loaded from the server.
        TestSupport.waitFor(() -> text(details, R.id.tv_title).length() > 0);
        return details;
    }

    private static RecyclerView list(EventActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // Every tab's layout uses the same id, rec_events, so the fragment class is what
                // tells the tabs apart.
                return fragment.getView().findViewById(R.id.rec_events);
            }
        }
        // Fails the test when no fragment of that class is attached.
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** The title of the event row at that position (its first text). */
    private static String title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row must be on
        // screen.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return firstText(row);
    }

    /**
     * Depth-first: returns the first TextView's text in child order, or null when a branch has
     * none, so the search moves on to the next sibling.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Generic so callers get the view type they expect without a cast; a wrong type argument fails
     * with ClassCastException at the call.
     */
    private <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
