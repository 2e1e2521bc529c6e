/*
 * Robolectric tests that drive the leave-request screens against a local server started for each
 * test, signed in as the student unless a test signs in again. Each screen is built with
 * Robolectric.buildActivity. The intent a tap or click starts is read back from the shadow
 * activity and used to build the next screen, so navigation is checked by hand rather than run.
 * Rows are tapped and swiped through Ui's touch helpers. What a form saved is checked by reading
 * the server's leave_requests table and fetching any uploaded proof back by its URL.
 */
package com.norlano.micafaculty.grievances;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.view.activity.AddLeave;
import com.norlano.micafaculty.view.activity.Leave;
import com.norlano.micafaculty.view.activity.LeaveDetails;
import com.norlano.micafaculty.view.activity.LeaveEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.grievances.Ui.screen;
import static com.norlano.micafaculty.grievances.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leave requests: the student's list, one request, a new request for today's sessions,
 * changing a pending one. Seed: the student (user 21) has LR0001 (approved, not editable) and
 * LR0002 (pending); today group A has Brand Management (session 2) and Consumer Behaviour (4).
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /**
     * Started in setUp and stopped in tearDown; tests read its state to check what the forms
     * stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // The server is started before signing in, and every test then starts as the student.
        server = TestSupport.startServer();
        Ui.signInStudent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void studentSeesTheirRequestsNewestFirst() {
        // openList has already waited for the two seeded requests, so row 0 is the newer request
        // and row 1 the older.
        RecyclerView list = openList().findViewById(R.id.rec_leave);
        // texts returns only visible text views, in layout order, so this also fails if a field is
        // reordered, hidden or added in the row's foreground.
        assertEquals(Arrays.asList("Request id : LR0002", "Absence type : Personal", "08-12-2026", "Status : Pending"),
                texts(rows(list).get(0).findViewById(R.id.rowFG)));
        assertEquals("Request id : LR0001", TestSupport.text(rows(list).get(1), R.id.tv_request_id));
    }

    @Test
    public void aRequestOpensWithItsSessionsAndJustification() {
        Leave leave = openList();
        RecyclerView list = leave.findViewById(R.id.rec_leave);
        // Ui.tap sends a down and an up event at the row's centre, then runs the main looper for
        // 20 ms so the click is handled.
        Ui.tap(list, rows(list).get(1));
        // The details screen is not launched by the tap; the started intent is taken here and
        // built by hand.
        Intent open = shadowOf(leave).getNextStartedActivity();
        assertEquals(LeaveDetails.class.getName(), open.getComponent().getClassName());

        LeaveDetails details = Robolectric.buildActivity(LeaveDetails.class, open).setup().get();
        // containsAll ignores order and any other text on the screen.
        assertTrue(screen(details).containsAll(Arrays.asList("Request id : LR0001", "Absence type : Medical",
                "Status : Approved", "Reason : Fever", "Justification : Doctor's note seen")));
        // The sessions layout holds a bullet followed by the session's name and time, once per
        // session.
        assertEquals(Arrays.asList("\u2022", "Brand Management (09:30 AM - 10:45 AM)"),
                texts(details.findViewById(R.id.lin_sessions)));
        // no proof ("N/A"): no link
        assertEquals(View.GONE, details.findViewById(R.id.tv_proof_url).getVisibility());
    }

    @Test
    public void applyingForTodaysSessionsStoresTheRequestAndReloadsTheList() throws Exception {
        // The controller is kept so the same list can be paused and resumed after the save.
        ActivityController<Leave> controller = Robolectric.buildActivity(Leave.class).setup();
        Leave leave = controller.get();
        RecyclerView list = leave.findViewById(R.id.rec_leave);
        // The two seeded rows must be loaded first, so the count of 3 later proves that exactly
        // one row was added.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        leave.findViewById(R.id.fab_leave).performClick();

        AddLeave form = Robolectric.buildActivity(AddLeave.class, shadowOf(leave).getNextStartedActivity()).setup().get();
        LinearLayout sessions = form.findViewById(R.id.lin_sessions);
        // The form loads today's sessions after it opens; the wait lasts until both of group A's
        // sessions are shown.
        TestSupport.waitFor(() -> sessions.getChildCount() == 2);
        // Today is computed at run time in the form's two-digit day and month pattern, so the test
        // holds on any day.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Only the first four visible texts are checked: programme, name, student id and today's
        // date.
        assertEquals(Arrays.asList("PGDM 2026", "Rohan Mehta", "S21", today),
                texts(form.findViewById(R.id.nestedScroll)).subList(0, 4));
        assertEquals(Arrays.asList("Brand Management (09:30 AM - 10:45 AM)", "Consumer Behaviour (02:00 PM - 03:15 PM)"),
                texts(sessions));
        ((TextView) form.findViewById(R.id.ed_contact_number)).setText("9123456780");
        // Selecting all sessions is why both session ids are stored below.
        form.findViewById(R.id.select_all).performClick();
        form.findViewById(R.id.tv_type_of_absence).performClick();
        // Ui.pick finds the row of the bottom sheet showing that title and clicks its
        // lin_bottomsheet_item.
        Ui.pick("Medical");
        ((TextView) form.findViewById(R.id.ed_leave_remarks)).setText("Viral fever");
        // Camera and storage permissions are granted before the upload tap.
        Ui.grantStorage();
        form.findViewById(R.id.tv_upload_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Ui.pickedFile writes a temp file holding "doctor" and returns an intent whose "DATA"
        // extra is JSON with Path, MimeType and Title, as the picker returns it.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Ui.pickedFile("certificate.pdf", "doctor"));
        form.findViewById(R.id.tv_save).performClick();

        // The new request gets id "3", after the two seeded ones.
        TestSupport.waitFor(() -> server.state().byId("leave_requests", "3") != null);
        JsonObject stored = server.state().byId("leave_requests", "3");
        assertEquals("Medical", stored.get("absence_type").getAsString());
        assertEquals(today, stored.get("session_date").getAsString());
        // The term is never typed in the test; it is filled in from what the form loaded.
        assertEquals("Term II", stored.get("term").getAsString());
        assertEquals("Viral fever", stored.get("reason").getAsString());
        // Sessions are stored as a JSON array of id and name pairs; ids 2 and 4 are today's two
        // seeded sessions.
        assertEquals("[{\"id\":\"2\",\"name\":\"Brand Management (09:30 AM - 10:45 AM)\"},"
                + "{\"id\":\"4\",\"name\":\"Consumer Behaviour (02:00 PM - 03:15 PM)\"}]", stored.get("sessions").toString());
        // leave_proof holds a URL; fetching it returns the uploaded file's text, which shows the
        // picked file was uploaded.
        assertEquals("doctor", Ui.served(stored.get("leave_proof").getAsString()));
        // The form finishes itself after a save; waitUntilClosed steps the looper 50 ms per check
        // until isFinishing.
        Ui.waitUntilClosed(form);

        // Pausing and resuming the list screen makes it load the requests again.
        controller.pause().resume();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Request id : LR0003", TestSupport.text(rows(list).get(0), R.id.tv_request_id));
    }

    @Test
    public void facultyGetsNoLeaveForm() {
        // Signing in as faculty replaces the student sign-in from setUp.
        Ui.signInFaculty();
        AddLeave form = Robolectric.buildActivity(AddLeave.class).setup().get();
        // The no-sessions text only becomes visible once the form has loaded, so the wait is on it
        // rather than on the scroll view.
        TestSupport.waitFor(() -> form.findViewById(R.id.tv_no_sessions).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.nestedScroll).getVisibility());
        assertTrue(screen(form).contains("Leave requests are for students"));
    }

    @Test
    public void onlyAPendingRequestCanBeChanged() throws Exception {
        Leave leave = openList();
        RecyclerView list = leave.findViewById(R.id.rec_leave);
        // Ui.swipe presses the row's foreground at its centre, moves 100 px left and lifts 400 px
        // left, uncovering the edit_task button.
        Ui.swipe(list, rows(list).get(1));
        Ui.tap(list, rows(list).get(1).findViewById(R.id.edit_task));
        // The approved request starts no activity; a message is shown instead.
        assertNull(shadowOf(leave).getNextStartedActivity());
        assertTrue(screen(leave).contains("You are not allowed to edit this"));

        // Row 0 is the pending request, which opens LeaveEdit.
        Ui.swipe(list, rows(list).get(0));
        Ui.tap(list, rows(list).get(0).findViewById(R.id.edit_task));
        Intent edit = shadowOf(leave).getNextStartedActivity();
        assertEquals(LeaveEdit.class.getName(), edit.getComponent().getClassName());
        LeaveEdit form = Robolectric.buildActivity(LeaveEdit.class, edit).setup().get();
        TextView remarks = form.findViewById(R.id.ed_leave_remarks);
        // The edit form opens enabled and filled with the request's stored reason.
        assertTrue(remarks.isEnabled());
        assertEquals("Family function", remarks.getText().toString());
        remarks.setText("Sister's wedding");
        Ui.grantStorage();
        form.findViewById(R.id.tv_upload_file).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                Ui.pickedFile("invitation.pdf", "card"));
        form.findViewById(R.id.tv_save).performClick();

        // The stored request is read from the server by its id, "2".
        JsonObject stored = server.state().byId("leave_requests", "2");
        TestSupport.waitFor(() -> stored.get("reason").getAsString().equals("Sister's wedding"));
        assertEquals("card", Ui.served(stored.get("leave_proof").getAsString()));
        Ui.waitUntilClosed(form);
    }

    /**
     * Every test that uses this helper relies on the list holding exactly the two seeded requests
     * once loaded.
     */
    private static Leave openList() {
        Leave leave = Robolectric.buildActivity(Leave.class).setup().get();
        TestSupport.waitFor(() -> ((RecyclerView) leave.findViewById(R.id.rec_leave)).getAdapter().getItemCount() == 2);
        return leave;
    }
}
