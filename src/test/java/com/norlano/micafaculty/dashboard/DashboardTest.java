/*
 * Checks the Dashboard contents for faculty and student, the redirect to login when a session has
 * ended, and withdrawing a reschedule request from UpcomingSessionsActivity. Each test edits the
 * server's state first, signs in, builds the activity, and calls TestSupport.settle before reading
 * rows with TestSupport.rows and visibility with TestSupport.shown. birthdayToday gives a user
 * today's day and month, so the birthday list can be tested on any date. JUnit creates a new
 * instance per test, so each test gets its own server, stopped in @After.
 */
package com.norlano.micafaculty.dashboard;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.Dashboard;
import com.norlano.micafaculty.view.activity.UpcomingSessionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.TestSupport.shown;
import static com.norlano.micafaculty.dashboard.Ui.signIn;
import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard after login, and the full list of upcoming sessions with its request controls. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void facultySeesHeaderNextSessionsAndLatestNewsButNoBirthdays() {
        // Gives user 22 a birthday today, so the faculty dashboard is shown to hide birthdays even
        // when one exists.
        birthdayToday("22");
        signIn(false);
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        settle();
        Dashboard dashboard = controller.get();

        List<View> sessions = rows(dashboard.findViewById(R.id.rec_upcoming_session));
        // The dashboard shows five upcoming sessions with a "load more" link, while the full list
        // below has seven.
        assertEquals(5, sessions.size());
        assertEquals("Brand Management", text(sessions.get(0), R.id.txt_title));
        assertEquals("CR-204", text(sessions.get(1), R.id.txt_faculty));
        assertTrue(shown(dashboard.getWindow().getDecorView(), R.id.tv_load_more2));
        assertFalse(shown(dashboard.getWindow().getDecorView(), R.id.txt_nodata));

        List<View> news = rows(dashboard.findViewById(R.id.rec_whats_new));
        // The news list also stops at five rows, with its own "load more" link.
        assertEquals(5, news.size());
        assertEquals("Annual Photo Exhibition opens in the Gallery Hall", text(news.get(0), R.id.txt_title));
        assertTrue(shown(dashboard.getWindow().getDecorView(), R.id.tv_load_more));

        assertFalse(shown(dashboard.getWindow().getDecorView(), R.id.rec_birthday));
        assertEquals("Asha Rao", text(dashboard.getWindow().getDecorView(), R.id.tv_user_name));
        // After a pause and resume, the header reads the academic area in parentheses; a student
        // sees the plain programme text instead.
        controller.pause().resume();
        settle();
        assertEquals("(Academic Area: PhD Marketing)", text(dashboard.getWindow().getDecorView(), R.id.txt_forgotpass));
    }

    @Test
    public void studentSeesTodaysBirthdaysAndNoDataWithoutSessions() {
        birthdayToday("22");
        // Replaces the server's sessions with an empty array, so the dashboard shows its no-data
        // text and hides the session list.
        server.state().root().add("sessions", new JsonArray());
        signIn(true);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        settle();

        View screen = dashboard.getWindow().getDecorView();
        assertTrue(shown(screen, R.id.birthdays_header));
        List<View> birthdays = rows(dashboard.findViewById(R.id.rec_birthday));
        assertEquals(1, birthdays.size());
        assertEquals("Neha Shah", text(birthdays.get(0), R.id.txt_title));
        assertTrue(shown(screen, R.id.txt_nodata));
        assertFalse(shown(screen, R.id.rec_upcoming_session));
        // A student's header line shows the programme "BCom" with no label.
        assertEquals("BCom", text(screen, R.id.txt_forgotpass));
    }

    @Test
    public void anExpiredSessionReturnsToLogin() {
        signIn(false);
        // Changes the token on the server's row for user 7 rather than the device's copy; the
        // dashboard still ends at login.
        server.state().byId("users", "7").addProperty("session_token", "expired");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        settle();

        assertEquals("com.norlano.micafaculty.view.activity.LoginActivity",
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The stored token is emptied on the way back to login.
        assertEquals("", SharedPreferenceManager.getSessionToken());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void facultyWithdrawsARequestFromTheUpcomingList() {
        signIn(false);
        UpcomingSessionsActivity activity = Robolectric.buildActivity(UpcomingSessionsActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rec_upcoming_sessions);
        List<View> sessions = rows(list);
        // The full list shows all seven upcoming sessions.
        assertEquals(7, sessions.size());
        // the fourth is tomorrow's lecture with the seeded pending request
        assertTrue(shown(sessions.get(0), R.id.tv_tt_reshedule_request));
        // A session with no request offers "reschedule" and hides the update/delete controls; a
        // session with a pending request does the opposite.
        assertFalse(shown(sessions.get(0), R.id.update_dlt_request));
        assertFalse(shown(sessions.get(3), R.id.tv_tt_reshedule_request));
        assertTrue(shown(sessions.get(3), R.id.update_dlt_request));

        // The delete button opens a dialog that asks for a reason; btn_reschedule sends the
        // withdrawal.
        sessions.get(3).findViewById(R.id.delete_request).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edText_desc)).setText("The conference was cancelled");
        dialog.findViewById(R.id.btn_reschedule).performClick();
        settle();

        // Withdrawing sets activeRequest to "0" on session 5 in the server's state.
        assertEquals("0", server.state().byId("sessions", "5").get("activeRequest").getAsString());
        // Reads the rows again because the list is rebound after the reply, and the old row views
        // may no longer be current.
        sessions = rows(list);
        assertTrue(shown(sessions.get(3), R.id.tv_tt_reshedule_request));
        assertFalse(shown(sessions.get(3), R.id.update_dlt_request));
    }

    /**
     * Keeps today's day and month but sets the year to 2000 and formats the date as dd-MM-yyyy.
     * For 29 February the date stays valid, because 2000 is a leap year.
     */
    private void birthdayToday(String userId) {
        server.state().byId("users", userId).addProperty("birth_date",
                LocalDate.now().withYear(2000).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
    }
}
