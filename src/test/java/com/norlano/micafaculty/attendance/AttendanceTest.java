/*
 * Walks the attendance screens as a signed-in faculty member or student and checks what each
 * screen shows. setUp starts a new StandInServer before every test and tearDown stops it
 * afterwards. Each test signs in through TestSupport, builds an activity with Robolectric, and
 * polls with TestSupport.waitFor until the server's answer has filled the list. Moving from one
 * screen to the next means clicking a row, taking the Intent that the activity's shadow recorded,
 * and building the next activity from that Intent. The row, pickInSheet, marks and text helpers
 * read the RecyclerViews, the bottom sheet and the TextViews those activities lay out.
 */
package com.norlano.micafaculty.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.view.activity.Attendance;
import com.norlano.micafaculty.view.activity.AttendanceDetailActivity;
import com.norlano.micafaculty.view.activity.Attendance_View_ScreenActivity;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity;
import com.norlano.micafaculty.view.activity.students.StudentAttendanceDetailsActivity;
import com.norlano.micafaculty.view.adaptor.AttendanceDetailsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attendance through the app's screens against the stand-in server: faculty subjects,
 * sessions and marks (with sort and search), student percentages and session statuses, the term
 * picker for both roles, and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Kept in a field only so that tearDown can reach the instance that setUp started.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before every test, so each test talks to a server started just for it.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test throws, so a failed assertion still stops the
        // server.
        server.stop();
    }

    @Test
    public void facultySeesSubjectsAndGroupsOfCurrentTerm() {
        Activity screen = facultySubjects();
        // The term label opens on the current term, which is "Term II" for the seeded faculty
        // data.
        assertEquals("Term II", text(screen, R.id.tv_attendance_select_terms));
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        // Four subject and group pairs are seeded for this faculty member in Term II.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Brand Management", text(row(list, 0), R.id.text_subject));
        assertEquals("PGDM 2026 - Section A", text(row(list, 0), R.id.text_group));
    }

    @Test
    public void facultyTermChangeReloadsSubjectsAndCarriesTheTerm() {
        Activity screen = facultySubjects();
        // Changing the term sends a new request, so the assertions below must wait for its answer.
        pickInSheet(screen, R.id.tv_attendance_select_terms, "Term I");
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        // Polls for Term I's two rows instead of asserting at once, because the old Term II rows
        // stay in the list until the reply comes back.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Term I", text(screen, R.id.tv_attendance_select_terms));
        assertEquals("Marketing Research", text(row(list, 0), R.id.text_subject));
        // Clicking a subject row starts the sessions screen, and the chosen term goes with it in
        // the Intent.
        row(list, 0).performClick();
        // "termid" is a String extra; "1" is the id of Term I, so the term picked in the sheet is
        // the one that travels on.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("termid"));
    }

    @Test
    public void facultySeesSessionsOfSubjectAndGroup() {
        Activity subjects = facultySubjects();
        row(subjects.findViewById(R.id.rec_attendence), 0).performClick();
        // Building from the recorded Intent gives the sessions screen exactly the extras that the
        // subject row sent.
        Activity screen = Robolectric.buildActivity(Attendance_View_ScreenActivity.class,
                shadowOf(subjects).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_attendence_view);
        // The adapter stays null until the first response arrives, so the null check keeps the
        // poll from throwing.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The trailing space is part of the text the screen sets, so the assertion matches it
        // exactly.
        assertEquals("Total Student 2 ", text(screen, R.id.total_students));
        assertEquals("02-11-2026", text(row(list, 0), R.id.text_date));
        // One present out of two students gives 1 / 2 = 50.0%, and the screen prints the
        // percentage with one decimal place.
        assertEquals("Present : 1 (50.0%)", text(row(list, 1), R.id.text_present));
        assertEquals("Absent : 1 (50.0%)", text(row(list, 1), R.id.text_absent));
        row(list, 1).performClick();
        // The session in the second row has id 41; the default of 0 would only come back if the
        // extra were missing.
        assertEquals(41, shadowOf(screen).getNextStartedActivity().getIntExtra("attendanceID", 0));

        // a subject and group with no sessions yet: "No data found" and the server's message
        RecyclerView subjectList = subjects.findViewById(R.id.rec_attendence);
        // Row 3 is the fourth subject; joining its subject and group checks both in a single
        // assertion.
        assertEquals("Consumer Behaviour PGDM 2026 - Section B", text(row(subjectList, 3), R.id.text_subject) + " " + text(row(subjectList, 3), R.id.text_group));
        row(subjectList, 3).performClick();
        // getNextStartedActivity removes each Intent it returns, so this call returns the one from
        // the row 3 click and not the earlier one.
        Activity empty = Robolectric.buildActivity(Attendance_View_ScreenActivity.class,
                shadowOf(subjects).getNextStartedActivity()).setup().get();
        // Waits for the empty-state view, because the "no sessions" reply also arrives
        // asynchronously.
        TestSupport.waitFor(() -> empty.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("No data found", text(empty, R.id.tv_no_data));
        // The snackbar is looked up in the window's decor view; its text is the message in the
        // server's reply.
        assertTrue(TestSupport.shown(empty.getWindow().getDecorView(), R.id.snackbar_text));
        assertEquals("No attendance recorded", text(empty.getWindow().getDecorView(), R.id.snackbar_text));
    }

    @Test
    public void facultySortsAndSearchesMarksOfSession() {
        // Signs in and opens the marks screen directly, since that screen needs only the
        // "attendanceID" extra.
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        Intent intent = new Intent().putExtra("attendanceID", Integer.valueOf(41));
        Activity screen = Robolectric.buildActivity(AttendanceDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_attDetail);
        // Session 41 has two marks; waiting for both prevents reading a half-filled list.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first order is the order the server sent: S21, then S22.
        assertEquals("[S21 Rohan Mehta P, S22 Neha Shah A]", marks(list));
        // Sorting by name puts Neha before Rohan, because N comes before R.
        screen.findViewById(R.id.textname).performClick();
        assertEquals("[S22 Neha Shah A, S21 Rohan Mehta P]", marks(list));
        // The first click on the marks column puts A before P.
        screen.findViewById(R.id.textmarks).performClick();
        assertEquals("[S22 Neha Shah A, S21 Rohan Mehta P]", marks(list));
        // A second click on the same column reverses the order, so P comes first again.
        screen.findViewById(R.id.textmarks).performClick();
        assertEquals("[S21 Rohan Mehta P, S22 Neha Shah A]", marks(list));
        // Sorting by roll number puts S22 ahead of S21.
        screen.findViewById(R.id.textrollno).performClick();
        assertEquals("[S22 Neha Shah A, S21 Rohan Mehta P]", marks(list));

        // The search icon opens the ed_search field; text typed there filters the adapter's list
        // right away.
        screen.findViewById(R.id.img_search).performClick();
        TextView search = screen.findViewById(R.id.ed_search);
        // Lower-case "rohan" matches "Rohan Mehta", so the name match ignores case.
        search.setText("rohan");
        assertEquals("[S21 Rohan Mehta P]", marks(list));
        // "s22" matches roll number "S22", so roll numbers are searched as well, also ignoring
        // case.
        search.setText("s22");
        assertEquals("[S22 Neha Shah A]", marks(list));
        // An empty query keeps the list visible and shows both rows again.
        search.setText("");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // A second click on the search icon closes the search, and the list returns to the
        // server's order, S21 then S22.
        screen.findViewById(R.id.img_search).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[S21 Rohan Mehta P, S22 Neha Shah A]", marks(list));
    }

    @Test
    public void studentSeesPercentagePerSubjectOfCurrentTerm() {
        // studentSubjects has already waited for the two Term II rows.
        Activity screen = studentSubjects();
        assertEquals("Term II", text(screen, R.id.tv_attendance_select_terms));
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        View brand = row(list, 0);
        assertEquals("Brand Management", text(brand, R.id.text_subject));
        // Shows present sessions over total sessions: 2 of 3.
        assertEquals("2/3", text(brand, R.id.text_present));
        // 2 / 3 is 66.67%, but the screen shows 66, so the fraction is cut off rather than
        // rounded; the trailing space belongs to the text.
        assertEquals("(66%) ", text(brand, R.id.text_per));
        ProgressBar bar = brand.findViewById(R.id.present_pb);
        // The bar's maximum is the total number of sessions (3) and its progress is the present
        // count (2), so it fills in the same ratio as the text.
        assertEquals(3, bar.getMax());
        assertEquals(2, bar.getProgress());
        // The second subject is at 50%.
        assertEquals("(50%) ", text(row(list, 1), R.id.text_per));
    }

    @Test
    public void studentTermChangeReloadsSubjectsAndKeepsTheTerm() {
        Activity screen = studentSubjects();
        pickInSheet(screen, R.id.tv_attendance_select_terms, "Term I");
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        // A student has one subject in Term I, so the poll waits for exactly one row.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Term I", text(screen, R.id.tv_attendance_select_terms));
        assertEquals("Marketing Research", text(row(list, 0), R.id.text_subject));
        // All sessions attended gives 100%.
        assertEquals("(100%) ", text(row(list, 0), R.id.text_per));
        // For students the chosen term is saved in preferences under "term_id"; the faculty test
        // instead checks it in the Intent.
        assertEquals("1", SharedPreferenceManager.read("term_id", ""));
    }

    @Test
    public void studentSeesStatusOfEachSessionOfSubject() {
        Activity subjects = studentSubjects();
        // Row 1 is Consumer Behaviour, whose name becomes the title of the details screen.
        row(subjects.findViewById(R.id.rec_attendence), 1).performClick();
        Activity screen = Robolectric.buildActivity(StudentAttendanceDetailsActivity.class,
                shadowOf(subjects).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_attendence_details);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Consumer Behaviour", text(screen, R.id.title));
        View first = row(list, 0);
        assertEquals("03-11-2026", text(first, R.id.text_date));
        assertEquals("Asha Rao", text(first, R.id.text_faculty));
        assertEquals("CR-102", text(first, R.id.text_classroom));
        // The time text puts "Time " in front and joins the start and end times with "TO".
        assertEquals("Time 02:00 PM TO 03:15 PM", text(first, R.id.text_startdate_enddate));
        // Status letters appear as the server sends them: A for the first session and P for the
        // second.
        assertEquals("A", text(first, R.id.text_status));
        assertEquals("P", text(row(list, 1), R.id.text_status));
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // Signs in normally and then replaces the stored token with "expired", so the screen's
        // first request is sent with a token the server does not accept.
        SharedPreferenceManager.write("session_token", "expired");
        Activity screen = Robolectric.buildActivity(Attendance.class).setup().get();
        // The screen closes only after the rejected response comes back, so the test polls
        // isFinishing.
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // An empty "user_id" shows that the stored session was cleared on the way back to login.
        assertEquals("", SharedPreferenceManager.read("user_id", ""));
    }

    /**
     * Waits only for a non-empty list; each caller then checks the exact count it expects.
     */
    private static Activity facultySubjects() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        Activity screen = Robolectric.buildActivity(Attendance.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /**
     * Waits for exactly two rows, the student's Term II subjects, so callers can index rows 0 and
     * 1.
     */
    private static Activity studentSubjects() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        Activity screen = Robolectric.buildActivity(StudentAttendanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_attendence);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return screen;
    }

    /** Opens the bottom sheet of that view and picks the entry with that title. */
    private static void pickInSheet(Activity screen, int viewId, String title) {
        // The click shows the sheet as a Dialog, and ShadowDialog.getLatestDialog returns the
        // dialog shown most recently.
        screen.findViewById(viewId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView items = sheet.findViewById(R.id.rec_bottomSheet);
        // Compares each row's tv_bootom_item text with the title and clicks the first row that
        // matches.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = row(items, i);
            if (title.equals(text(item, R.id.tv_bootom_item))) {
                item.performClick();
                return;
            }
        }
        // With no matching entry the test fails and names the missing title, instead of failing
        // later with a less clear error.
        throw new AssertionError("no " + title + " in the sheet");
    }

    /** The laid-out row view at that position. */
    private static View row(RecyclerView list, int position) {
        // Under Robolectric a RecyclerView creates view holders only after measure and layout. A
        // fixed size of 1080 by 5000 with EXACTLY lays out the rows these tests read. For a
        // position that was not laid out, findViewHolderForAdapterPosition returns null and the
        // itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of the marks table as "roll name status", in the shown order. */
    private static String marks(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's backing list rather than the row views, so sorting and filtering are
        // checked without a layout pass.
        for (Datum datum : ((AttendanceDetailsAdapter) list.getAdapter()).getList()) {
            rows.add(datum.getRollNo() + " " + datum.getStudentName() + " " + datum.getStatus());
        }
        return rows.toString();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and a null-pointer error if the
        // id is not on the screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        // The same lookup as the overload above, scoped to one row or to the decor view instead of
        // the whole activity.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
