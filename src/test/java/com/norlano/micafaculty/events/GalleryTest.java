/*
 * Tests the gallery screens under Robolectric, signed in as the faculty account: the album list,
 * one album's photo and video tabs, an empty album, an album list that empties and refills, and a
 * rejected session token. Each test builds its activity with
 * Robolectric.buildActivity(...).setup(). The lists are not filled when setup returns, so each
 * test waits on adapter counts or view visibility before it asserts on views or on the intent the
 * activity started. The refresh, tab and grid helpers reach into the SwipeRefreshLayout and the
 * album's fragment manager, so tests can trigger a reload and find a tab's RecyclerView.
 */
package com.norlano.micafaculty.events;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.GalleryActivity;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.view.activity.SubGalleryActivity;
import com.norlano.micafaculty.view.fragment.PhotoFragment;
import com.norlano.micafaculty.view.fragment.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gallery: albums, an album's Photo and Video tabs, the empty states and an expired
 * session.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Set in start before each test and stopped in stop after it; tests read and change the
     * server's data through server.state().
     */
    private StandInServer server;

    @Before
    public void start() {
        server = TestSupport.startServer();
        // Signing in after the server is up gives the activities a session token;
        // expiredSessionReturnsToLogin overwrites that token afterwards.
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void albumOpensWithItsPhotosAndVideos() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView albums = gallery.findViewById(R.id.rec_gallery);
        // The click below needs a view holder at position 0, so the check for all three albums
        // also makes sure the list is filled first.
        TestSupport.waitFor(() -> albums.getAdapter().getItemCount() == 3);
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the album screen by intent, so the intent is taken from the shadow and
        // checked; the first album has id 1.
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("GALLERY_ID"));

        // The captured intent builds the album screen with the same extras a real launch passes,
        // and the title Convocation belongs to album 1.
        SubGalleryActivity album = Robolectric.buildActivity(SubGalleryActivity.class, open).setup().get();
        assertEquals("Convocation", album.getSupportActionBar().getTitle());
        RecyclerView photos = grid(album, PhotoFragment.class);
        RecyclerView videos = grid(album, VideoFragment.class);
        // The two tabs fill their grids separately, so a single condition waits for two photos and
        // one video together.
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2 && videos.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_video).getVisibility());
    }

    @Test
    public void emptyAlbumShowsNoData() {
        // Album 3 is opened from an intent built by hand with the extras the gallery passes, and
        // the server holds no photos for it.
        SubGalleryActivity album = Robolectric.buildActivity(SubGalleryActivity.class,
                new Intent().putExtra("GALLERY_ID", "3").putExtra("GALLERY_NAME", "Sports Day")).setup().get();
        Fragment photos = tab(album, PhotoFragment.class);
        // The empty state has two parts, the tv_no_data text shown and the grid hidden, and both
        // are checked.
        TestSupport.waitFor(() -> photos.getView().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, photos.getView().findViewById(R.id.rec_gallery).getVisibility());
    }

    @Test
    public void albumGridComesBackAfterAnEmptyLoad() throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView albums = gallery.findViewById(R.id.rec_gallery);
        View noData = gallery.findViewById(R.id.tv_no_data);
        TestSupport.waitFor(() -> albums.getAdapter().getItemCount() == 3);

        // deepCopy keeps a separate copy of the three albums, because the table is replaced below
        // and put back afterwards.
        JsonArray saved = server.state().table("albums").deepCopy();
        // An empty albums table makes the next refresh return no albums.
        server.state().root().add("albums", new JsonArray());
        // The first refresh must switch the screen to its empty state: tv_no_data shows and the
        // grid hides.
        refresh(gallery);
        TestSupport.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, albums.getVisibility());

        // Putting the albums back and refreshing again checks the reverse switch: the grid must
        // reappear with all three albums and the empty text must hide.
        server.state().root().add("albums", saved);
        refresh(gallery);
        TestSupport.waitFor(() -> albums.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(3, albums.getAdapter().getItemCount());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        // A token the server rejects makes the gallery's first request fail, so the activity ends
        // the session.
        SharedPreferenceManager.write("session_token", "expired");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // The activity finishes itself and starts LoginActivity, and the test waits for it to
        // finish before reading the started intent.
        TestSupport.waitFor(gallery::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pulls to refresh, as the user's swipe would. */
    private static void refresh(GalleryActivity gallery) throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the private field mListener is
        // read by reflection, with setAccessible lifting the access check. If the field were
        // renamed, getDeclaredField would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(gallery.findViewById(R.id.swiprefresh))).onRefresh();
    }

    /**
     * Returns the first fragment of the given class held by the album's fragment manager. When
     * none is attached it fails the test with an AssertionError naming the class, instead of
     * returning null.
     */
    private static Fragment tab(SubGalleryActivity album, Class<? extends Fragment> type) {
        for (Fragment fragment : album.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * The photo tab, the video tab and the gallery activity all use the id rec_gallery, so the
     * lookup is scoped to the fragment's own view.
     */
    private static RecyclerView grid(SubGalleryActivity album, Class<? extends Fragment> type) {
        return tab(album, type).getView().findViewById(R.id.rec_gallery);
    }
}
