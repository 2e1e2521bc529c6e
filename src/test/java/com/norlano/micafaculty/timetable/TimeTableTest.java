/*
 * Opens the timetable screen as faculty or student against a freshly started StandInServer and
 * checks which sessions each sees and what a row shows. It also checks how tapping another
 * calendar day reloads the list, and how choosing a term in the filter sheet narrows the rows and
 * moves the calendar bounds held in the static Config fields. The expected bounds are recomputed
 * here from the server's term records with lastWeekendDay, so the assertions follow the seeded
 * term dates.
 */
package com.norlano.micafaculty.timetable;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.HorizontalExpCalendar;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.view.activity.TimeTableActivity;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.norlano.micafaculty.timetable.TimetableScreen.open;
import static com.norlano.micafaculty.timetable.TimetableScreen.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.TestSupport.shown;
import static com.norlano.micafaculty.TestSupport.text;
import static com.norlano.micafaculty.timetable.TimetableScreen.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Seeing the day's sessions, picking another day, and the term range and filter of the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void facultySeesTodaysLecturesWithTheRequestButton() {
        TimeTableActivity activity = open(false);

        // Today's faculty list shows three sessions in screen order; Consumer Behaviour appears
        // twice, so repeated titles are kept.
        assertEquals(Arrays.asList("Brand Management", "Consumer Behaviour", "Consumer Behaviour"), titles(activity));
        View first = rows(activity).get(0);
        // Times are 12-hour text with a zero-padded hour.
        assertEquals("09:30 AM", text(first, R.id.tv_time));
        assertEquals("Class Room: CR-101", text(first, R.id.tv_tt_room_no));
        assertEquals("PGDM 2026 - Section A", text(first, R.id.tv_tt_student_group));
        assertFalse(shown(first, R.id.tv_tt_faculty_name));
        assertTrue(shown(first, R.id.tv_tt_reshedule_request));
        assertFalse(shown(first, R.id.update_dlt_request));
    }

    @Test
    public void studentSeesTheGroupsLecturesWithinTheCurrentTerm() {
        // open(true) signs in as the student and sets Config.isFilter, unlike the faculty case.
        TimeTableActivity activity = open(true);

        // group A only; the faculty is named and nothing can be rescheduled
        assertEquals(Arrays.asList("Brand Management", "Consumer Behaviour"), titles(activity));
        // Each of the student's rows names the faculty and hides both request controls.
        for (View row : rows(activity)) {
            assertEquals("Faculty Name: Asha Rao", text(row, R.id.tv_tt_faculty_name));
            assertFalse(shown(row, R.id.tv_tt_reshedule_request));
            assertFalse(shown(row, R.id.update_dlt_request));
        }
        // getpreTimeTable of the current term: the calendar runs from this month's first weekend
        // day to a month after the term's last one
        JsonObject term = currentTerm();
        // Only the month is compared, because the exact first weekend day is not recomputed here.
        assertEquals(LocalDate.now().withDayOfMonth(1), Config.START_DATE.toLocalDate().withDayOfMonth(1));
        // For example, a term ending on a Wednesday counts back to the Sunday before it, and
        // END_DATE must be that day plus one month.
        assertEquals(lastWeekendDay(term).plusMonths(1), Config.END_DATE.toLocalDate());
        // scrollDate stays where open put it.
        assertEquals(Config.INIT_DATE, Config.scrollDate);
    }

    @Test
    public void pickingAnotherDayShowsItsLecturesOrNone() {
        TimeTableActivity activity = open(false);
        HorizontalExpCalendar calendar = activity.findViewById(R.id.calendar);

        calendar.onDayClick(Config.INIT_DATE.plusDays(1));
        settle();
        // tomorrow's lecture already has a pending request: edit and withdraw instead of a new one
        assertEquals(Collections.singletonList("Consumer Behaviour"), titles(activity));
        View row = rows(activity).get(0);
        assertFalse(shown(row, R.id.tv_tt_reshedule_request));
        assertTrue(shown(row, R.id.update_dlt_request));

        // Thirty days on there are no sessions, so the list is hidden, rows() returns an empty
        // list and tv_no_data shows.
        calendar.onDayClick(Config.INIT_DATE.plusDays(30));
        settle();
        assertTrue(rows(activity).isEmpty());
        assertTrue(activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void choosingATermFiltersTheRowsAndSpansTheCalendarOverIt() {
        TimeTableActivity activity = open(false);
        // Term 1 is the past term whose name is looked for in the sheet.
        JsonObject pastTerm = server.state().byId("terms", "1");

        activity.findViewById(R.id.img_filter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView terms = sheet.findViewById(R.id.rec_bottomSheet);
        // Settles before reading holders, since findViewHolderForAdapterPosition returns null
        // until the sheet's list is laid out.
        settle();
        // Matches items by their visible name and clicks the item layout, which is the part that
        // takes the click.
        for (int i = 0; i < terms.getAdapter().getItemCount(); i++) {
            View item = terms.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.tv_bootom_item)).getText().toString()
                    .equals(pastTerm.get("name").getAsString())) {
                item.findViewById(R.id.lin_bottomsheet_item).performClick();
            }
        }
        settle();

        // today's lectures all belong to the current term
        assertTrue(Config.isFilter);
        // With the past term chosen, none of today's sessions remain.
        assertTrue(rows(activity).isEmpty());
        LocalDate start = LocalDate.parse(pastTerm.get("start_date").getAsString());
        // START_DATE must fall within the 14 days from the term's start, without fixing which day
        // it is.
        assertFalse(Config.START_DATE.toLocalDate().isBefore(start));
        assertTrue(Config.START_DATE.toLocalDate().isBefore(start.plusDays(14)));
        assertEquals(lastWeekendDay(pastTerm).plusMonths(1), Config.END_DATE.toLocalDate());
    }

    /** The seeded current term, the one getTerm names. */
    private JsonObject currentTerm() {
        // The current term is the record whose "current" field is "1".
        return server.state().find("terms", "current", "1");
    }

    /**
     * Steps back one day at a time from end_date until it reaches a Saturday or Sunday, at most
     * five steps; an end_date already on a weekend is returned unchanged.
     */
    private static LocalDate lastWeekendDay(JsonObject term) {
        LocalDate day = LocalDate.parse(term.get("end_date").getAsString());
        while (day.getDayOfWeek() != DateTimeConstants.SATURDAY && day.getDayOfWeek() != DateTimeConstants.SUNDAY) {
            day = day.minusDays(1);
        }
        return day;
    }
}
