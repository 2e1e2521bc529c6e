/*
 * Drives the timetable screen as a signed-in faculty member through asking to move a lecture,
 * editing the pending request and withdrawing it, then checks both the records the StandInServer
 * holds and the rows the screen redraws. Each test opens the screen with TimetableScreen.open and
 * clicks a row control. It picks up the dialog that control showed with openDialog, then fills and
 * submits it with send. The edit and withdraw tests start from tomorrow's lecture, whose seeded
 * request 1 on session 5 is still pending.
 */
package com.norlano.micafaculty.timetable;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.HorizontalExpCalendar;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.view.activity.TimeTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norlano.micafaculty.timetable.TimetableScreen.open;
import static com.norlano.micafaculty.timetable.TimetableScreen.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.TestSupport.shown;
import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A faculty member asks to move a lecture, edits the pending request and withdraws it, through
 * the row's controls and RearrangeScheduleDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RescheduleTest {
    /**
     * Reassigned before every test, so each test works against a freshly started server and reads
     * what the screen sent through state().
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, since JUnit always calls @After methods.
        server.stop();
    }

    @Test
    public void askingToRescheduleStoresTheRequestAndReloadsTheDay() {
        // open(false) signs in as the faculty, the only role that gets the request control on a
        // row.
        TimeTableActivity activity = open(false);

        // Row 0 is today's first lecture, Brand Management, which the assertions below tie to
        // session 2.
        Dialog dialog = openDialog(rows(activity).get(0), R.id.tv_tt_reshedule_request);
        // The date text is typed as it stands and is expected back unchanged in the stored
        // request.
        send(dialog, "19-12-2026 11:00 AM", "Exam duty in the morning");

        JsonObject session = server.state().byId("sessions", "2");
        // activeRequest reads "1" once the session has a request, and "0" before one is sent or
        // after it is withdrawn.
        assertEquals("1", session.get("activeRequest").getAsString());
        JsonObject request = server.state().find("reschedule_requests", "session_id", "2");
        assertEquals("19-12-2026 11:00 AM", request.get("date").getAsString());
        assertEquals("Exam duty in the morning", request.get("description").getAsString());
        // the same day is shown again, now offering edit and withdraw
        View row = rows(activity).get(0);
        assertEquals("Brand Management", text(row, R.id.tv_tt_title));
        // The request control hides and the edit and withdraw group shows; that swap is how a row
        // marks a pending request.
        assertFalse(shown(row, R.id.tv_tt_reshedule_request));
        assertTrue(shown(row, R.id.update_dlt_request));
    }

    @Test
    public void aRequestWithoutDescriptionIsNotSent() {
        TimeTableActivity activity = open(false);

        Dialog dialog = openDialog(rows(activity).get(0), R.id.tv_tt_reshedule_request);
        // A description of only spaces must count as empty, so the dialog's check has to ignore
        // surrounding whitespace.
        send(dialog, "19-12-2026 11:00 AM", "  ");

        assertEquals("Please Enter description", ((EditText) dialog.findViewById(R.id.edText_desc)).getError().toString());
        // A rejected form keeps the dialog open and sends nothing: there is no request record and
        // activeRequest stays "0".
        assertTrue(dialog.isShowing());
        assertEquals(null, server.state().find("reschedule_requests", "session_id", "2"));
        assertEquals("0", server.state().byId("sessions", "2").get("activeRequest").getAsString());
    }

    @Test
    public void editingThePendingRequestChangesItsText() {
        TimeTableActivity activity = openTomorrow();

        Dialog dialog = openDialog(rows(activity).get(0), R.id.edit_rechedule);
        // The edit control opens the same dialog, titled with updateSchedule and prefilled with
        // the pending request's description.
        assertEquals(activity.getString(R.string.updateSchedule), ((TextView) dialog.findViewById(R.id.tv_title_dialog)).getText().toString());
        assertEquals("Away at a conference; moving to the afternoon.", ((EditText) dialog.findViewById(R.id.edText_desc)).getText().toString());
        send(dialog, "20-12-2026 04:00 PM", "Conference moved; the evening works.");
        // the edit asks for the new time and is sent once one is set
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 16:05 in 24-hour form is stored as "4:05 PM", with no zero before the hour, unlike the
        // date text's "04:00 PM".
        picker.updateTime(16, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the request started by the picker's confirm button finish before the server is
        // read.
        settle();

        JsonObject request = server.state().byId("reschedule_requests", "1");
        // The edit keeps the request pending, while the new description is stored on session 5
        // rather than on the request.
        assertEquals("pending", request.get("status").getAsString());
        assertEquals("20-12-2026 04:00 PM", request.get("date").getAsString());
        assertEquals("4:05 PM", request.get("time").getAsString());
        assertEquals("Conference moved; the evening works.", server.state().byId("sessions", "5").get("description").getAsString());
        assertTrue(shown(rows(activity).get(0), R.id.update_dlt_request));
    }

    @Test
    public void withdrawingTheRequestGivesTheLectureItsRequestButtonBack() {
        TimeTableActivity activity = openTomorrow();

        // The withdraw control opens the same dialog with the date and time block hidden, so only
        // a reason is asked for.
        Dialog dialog = openDialog(rows(activity).get(0), R.id.delete_request);
        assertFalse(shown(dialog.getWindow().getDecorView(), R.id.dateTimeLayout));
        // A null date leaves the hidden date field untouched; the description is stored as the
        // request's delete_reason.
        send(dialog, null, "The conference was cancelled");

        JsonObject request = server.state().byId("reschedule_requests", "1");
        // Withdrawing keeps the record but marks it withdrawn, and frees the session by setting
        // activeRequest back to "0".
        assertEquals("withdrawn", request.get("status").getAsString());
        assertEquals("The conference was cancelled", request.get("delete_reason").getAsString());
        assertEquals("0", server.state().byId("sessions", "5").get("activeRequest").getAsString());
        View row = rows(activity).get(0);
        assertTrue(shown(row, R.id.tv_tt_reshedule_request));
        assertFalse(shown(row, R.id.update_dlt_request));
    }

    /** The faculty's timetable on tomorrow, whose lecture has the seeded pending request. */
    private static TimeTableActivity openTomorrow() {
        // Tapping the day after INIT_DATE on the calendar reloads the list for that day; settle
        // lets the reload finish before rows are read.
        TimeTableActivity activity = open(false);
        ((HorizontalExpCalendar) activity.findViewById(R.id.calendar)).onDayClick(Config.INIT_DATE.plusDays(1));
        settle();
        return activity;
    }

    /**
     * Returns the newest dialog Robolectric has seen, so it must come right after the click that
     * shows one; a control that opens no dialog would return an older dialog.
     */
    private static Dialog openDialog(View row, int control) {
        row.findViewById(control).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Fills the dialog (date left as it is when null) and presses its button. */
    private static void send(Dialog dialog, String date, String description) {
        // Fields are set before the button click so the click handler reads the new values; settle
        // then runs the work the submit queues.
        if (date != null) {
            ((EditText) dialog.findViewById(R.id.edt_add_start_date)).setText(date);
        }
        ((EditText) dialog.findViewById(R.id.edText_desc)).setText(description);
        dialog.findViewById(R.id.btn_reschedule).performClick();
        settle();
    }
}
