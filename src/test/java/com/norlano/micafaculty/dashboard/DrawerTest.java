/*
 * Drives the Dashboard's navigation drawer under Robolectric against a local server that each test
 * instance starts and stops. The two entry tests sign in as faculty or student, build the
 * dashboard, click every drawer row before the final Logout row in display order, and compare the
 * activity each click started with an expected list. The logout test clicks the final row,
 * confirms the dialog, and checks that both the stored session token and the server's users record
 * end up empty.
 */
package com.norlano.micafaculty.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.NavItemModel;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.Dashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.dashboard.Ui.signIn;
import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The navigation drawer: every entry opens its screen for each role, and Logout signs out. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Package prefix stripped from started class names, so expected screens can be written short,
     * e.g. "students.StudentAttendanceActivity".
     */
    private static final String SCREENS = "com.norlano.micafaculty.view.activity.";
    /**
     * JUnit makes a new instance for each test, so each test gets its own server here, released
     * again in stop().
     */
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void facultyEntriesOpenTheirScreens() {
        // The faculty drawer has twelve entries before Logout; the second one (null) starts no
        // activity.
        assertEntries(false, "MyProfile", null, "Attendance", "TimeTableActivity", "Assignments", "Materials",
                "EventActivity", "FeedBack", "Grievances", "Leave", "MessMenu", "GalleryActivity",
                "Lost_And_FoundActivity");
    }

    @Test
    public void studentEntriesOpenTheirScreens() {
        // Students get attendance and assignment screens from the students package and one more
        // entry, ManualsActivity, making thirteen before Logout.
        assertEntries(true, "MyProfile", null, "students.StudentAttendanceActivity", "TimeTableActivity",
                "students.AssignmentStudentActivity", "Materials", "EventActivity", "FeedBack", "Grievances",
                "Leave", "MessMenu", "GalleryActivity", "Lost_And_FoundActivity", "ManualsActivity");
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        signIn(false);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // settle() lets pending work finish so the drawer list is filled before its rows are read.
        settle();
        List<View> rows = rows(dashboard.findViewById(R.id.rec_nav));
        // Logout is expected last; the text check catches a change in row order.
        View logout = rows.get(rows.size() - 1);
        assertEquals("Logout", text(logout, R.id.tv_name));

        // The click only opens a confirmation AlertDialog; pressing its positive button is what
        // ends the session, so it must happen before settle().
        logout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SCREENS + "LoginActivity", next.getComponent().getClassName());
        // The token in SharedPreferenceManager becomes the empty string rather than being removed.
        assertEquals("", SharedPreferenceManager.getSessionToken());
        // The users row with id 7 on the server has its session_token blanked too, so the logout
        // reached the server.
        assertEquals("", server.state().byId("users", "7").get("session_token").getAsString());
    }

    /** Taps each entry before Logout in display order; null: the drawer only closes. */
    private void assertEntries(boolean student, String... screens) {
        signIn(student);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        settle();
        List<NavItemModel> items = dashboard.getNavData();
        List<View> rows = rows(dashboard.findViewById(R.id.rec_nav));
        // One row per expected screen plus Logout, e.g. faculty gives 12 + 1 = 13; this also
        // guarantees every index clicked below exists.
        assertEquals(screens.length + 1, rows.size());
        // Checked against the adapter data from getNavData rather than against the row's text.
        assertEquals("Logout", items.get(items.size() - 1).getName());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < screens.length; i++) {
            rows.get(i).performClick();
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            // getNextStartedActivity consumes the recorded intent, so each click is read on its
            // own; null records that the click started nothing.
            opened.add(next == null ? null : next.getComponent().getClassName().replace(SCREENS, ""));
        }
        assertEquals(Arrays.asList(screens), opened);
        // No activity was started beyond the clicks counted above.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
