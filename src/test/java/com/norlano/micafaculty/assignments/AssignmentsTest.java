/*
 * Each test starts a fresh StandInServer with seed data, signs in, and builds the screens with
 * Robolectric, opening any started intent by hand. The helpers read the pager's two RecyclerViews
 * row by row, choose from bottom sheets, and send synthesized touches through the list so its
 * touch handling runs as for a finger. Assertions check started intents, the visible texts and the
 * server's state tables. Network replies arrive on other threads, so results are awaited with
 * TestSupport.waitFor, which keeps running the main looper until the check passes or 10 s pass.
 */
package com.norlano.micafaculty.assignments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.view.activity.AssginmentDetailsActivity;
import com.norlano.micafaculty.view.activity.Assignments;
import com.norlano.micafaculty.view.activity.EditAssignmentActivity;
import com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity;
import com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity;
import com.norlano.micafaculty.view.adaptor.AssignmentFragmentPagerAdapter;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Faculty browse, sort, create, edit, delete and grade assignments; students list, sort and view
 * theirs. Seed: faculty 7 has "Consumer survey" (due 2030-12-15) and "Brand audit" (due
 * 2030-12-31) current and "Research proposal" completed; of group A, Rohan's Brand audit
 * submission awaits marks and Neha's has 78. The screen is tall enough to lay out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AssignmentsTest {
    /**
     * Replaced before every test, so rows one test deletes, creates or grades are never seen by
     * another.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Must run before any activity is built, because it points ApiUtils.BASE_URL at this
        // server.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the port is always released.
        server.stop();
    }

    @Test
    public void facultyBrowsesBothTabsAndOpensTheAttachedFile() {
        Assignments activity = openList();
        RecyclerView current = list(activity, 0);

        // Server order is by due date: 15 Dec before 31 Dec.
        assertEquals(Arrays.asList("Consumer survey", "Brand audit"), texts(current, R.id.title));
        View audit = rows(current).get(1);
        assertEquals("Submitted(2)", text(audit, R.id.textsubmitted));
        assertEquals("Pending(0)", text(audit, R.id.textpending));
        assertEquals("Pending(2)", text(rows(current).get(0), R.id.textpending));
        assertEquals(Arrays.asList("Research proposal"), texts(list(activity, 1), R.id.title));

        // the title opens the file, not the row
        tap(current, rows(current).get(0).findViewById(R.id.title));
        // The title tap yields ACTION_VIEW on baseUrl plus the seed's relative path
        // "files/seed/survey_brief.pdf".
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(server.baseUrl() + "files/seed/survey_brief.pdf", opened.getDataString());
        // A second started intent would mean the tap also opened the row's details.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void afterSortingATappedRowOpensThatAssignment() {
        Assignments activity = openList();
        RecyclerView current = list(activity, 0);

        // Sorting by title happens locally, putting "Brand audit" (id 1) before "Consumer survey"
        // (id 2).
        activity.findViewById(R.id.img_filter).performClick();
        pick("Title");
        assertEquals(Arrays.asList("Brand audit", "Consumer survey"), texts(current, R.id.title));

        // Row 0 was "Consumer survey" (id 2) before sorting, so extra "1" proves the tap uses the
        // sorted position.
        tap(current, rows(current).get(0).findViewById(R.id.textView5));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssginmentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
    }

    @Test
    public void deletingFromTheSwipeMenuRemovesTheSwipedAssignment() {
        Assignments activity = openList();
        RecyclerView current = list(activity, 0);
        activity.findViewById(R.id.img_filter).performClick();
        pick("Title");

        // After the title sort, row 1 is "Consumer survey", id 2.
        swipe(current, rows(current).get(1));
        tap(current, rows(current).get(1).findViewById(R.id.delete_task));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete Consumer survey?", text(confirm.getWindow().getDecorView(), android.R.id.message));
        // The test confirms with BUTTON_NEGATIVE and then expects the server row gone, so in this
        // dialog that button carries the delete.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // First the server's table loses id 2, then the list reloads to the single remaining
        // title.
        TestSupport.waitFor(() -> server.state().byId("assignments", "2") == null);
        TestSupport.waitFor(() -> texts(current, R.id.title).equals(Arrays.asList("Brand audit")));
    }

    @Test
    public void editingFromTheSwipeMenuSavesTheChangedForm() {
        Assignments activity = openList();
        RecyclerView current = list(activity, 0);

        // Unsorted, row 1 is "Brand audit", id 1.
        swipe(current, rows(current).get(1));
        tap(current, rows(current).get(1).findViewById(R.id.edit_task));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAssignmentActivity.class.getName(), edit.getComponent().getClassName());

        // Robolectric only records the started intent, so the edit form is built from it by hand.
        EditAssignmentActivity form = Robolectric.buildActivity(EditAssignmentActivity.class, edit).setup().get();
        // The form is prefilled from the assignment; the subject label shows it was loaded.
        assertEquals("Brand Management", text(form.getWindow().getDecorView(), R.id.tv_add_materials_subject));
        ((TextView) form.findViewById(R.id.ed_add_materials_title)).setText("Brand audit, revised");
        ((TextView) form.findViewById(R.id.ed_total_marks)).setText("80");
        form.findViewById(R.id.tv_add_assignment_save).performClick();

        // Only title and total marks change; the end date stays 31-12-2030 in dd-MM-yyyy form and
        // the file keeps the seed's relative path.
        JsonObject saved = server.state().byId("assignments", "1");
        TestSupport.waitFor(() -> saved.get("title").getAsString().equals("Brand audit, revised"));
        assertEquals("80", saved.get("total_marks").getAsString());
        assertEquals("31-12-2030", saved.get("end_date").getAsString());
        assertEquals("files/seed/brand_audit.pdf", saved.get("file").getAsString());
        // A successful save closes the form.
        TestSupport.waitFor(form::isFinishing);
    }

    @Test
    public void creatingNeedsEveryFieldAndUploadsTheFile() throws Exception {
        Assignments activity = openList();
        // The add button shows a form fragment in frame_assignments; its view model comes from the
        // fragment's own store so its lists can be polled.
        activity.findViewById(R.id.fab_add_assignment).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.frame_assignments);
        AssignmentViewModel model = ViewModelProviders.of(form).get(AssignmentViewModel.class);
        // The term sheet is only tried once the term list has loaded.
        TestSupport.waitFor(() -> model.typelist.getValue() != null);

        activity.findViewById(R.id.tv_add_materials_terms).performClick();
        pick("Term II");
        // Subject and student group lists are awaited only after a term is picked.
        TestSupport.waitFor(() -> model.subjectlist.getValue() != null && model.studentGroupList.getValue() != null);
        activity.findViewById(R.id.tv_add_materials_subject).performClick();
        pick("Consumer Behaviour");
        activity.findViewById(R.id.tv_add_materials_student_group).performClick();
        pick("PGDM 2026 - Section A");
        ((TextView) activity.findViewById(R.id.ed_add_materials_desc)).setText("Map one purchase journey.");
        ((TextView) activity.findViewById(R.id.ed_total_marks)).setText("40");
        activity.findViewById(R.id.tv_add_materials_start_date).performClick();
        // DatePickerDialog months start at 0, so (2030, 0, 10) is saved as "10-01-2030" and (2030,
        // 1, 20) as "20-02-2030".
        pickDate(2030, 0, 10);
        activity.findViewById(R.id.tv_add_materials_end_date).performClick();
        pickDate(2030, 1, 20);
        File file = File.createTempFile("journey", ".pdf");
        Files.write(file.toPath(), "journey brief".getBytes());
        // Request code 2020 and a JSON DATA extra with path, MIME type and title give the form the
        // temp file as a file pick would.
        form.onActivityResult(2020, Activity.RESULT_OK, new Intent().putExtra("DATA",
                "{\"Path\":\"" + file.getPath() + "\",\"MimeType\":\"application/pdf\",\"Title\":\"journey.pdf\"}"));

        // no title yet: nothing is sent
        activity.findViewById(R.id.tv_add_assignment_save).performClick();
        // Running the looper lets the validation message appear.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.getWindow().getDecorView(), "Please enter valid Title."));
        // The seed's three rows are unchanged, so a form missing its title sends nothing.
        assertEquals(3, server.state().table("assignments").size());

        ((TextView) activity.findViewById(R.id.ed_add_materials_title)).setText("Purchase journey");
        activity.findViewById(R.id.tv_add_assignment_save).performClick();
        // The seed has ids 1 to 3, so the new row gets id 4.
        TestSupport.waitFor(() -> server.state().byId("assignments", "4") != null);
        JsonObject created = server.state().byId("assignments", "4");
        // The picked labels map to ids: "Consumer Behaviour" is subject 2, "PGDM 2026 - Section A"
        // is group 1.
        assertEquals("2", created.get("subject_id").getAsString());
        assertEquals("1", created.get("studentgroup_id").getAsString());
        assertEquals("10-01-2030", created.get("start_date").getAsString());
        assertEquals("20-02-2030", created.get("end_date").getAsString());
        // An uploaded file is stored as an absolute URL under the server's files path, unlike the
        // seed's relative paths.
        assertTrue(created.get("file").getAsString().startsWith(server.baseUrl() + "files/"));
        // the form closes and the current list shows the new assignment
        TestSupport.waitFor(() -> texts(list(activity, 0), R.id.title).contains("Purchase journey"));
        // Once the form closes, the pager with both tabs is visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewpager).getVisibility());
    }

    @Test
    public void gradingASubmissionTakesMarksFrom0To100Only() {
        // The details screen is opened directly with id "1", "Brand audit", which has two
        // submissions from group A.
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        AssginmentDetailsActivity activity = Robolectric.buildActivity(AssginmentDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView students = activity.findViewById(R.id.rec_assDetail);
        TestSupport.waitFor(() -> rows(students).size() == 2);
        assertEquals("Brand audit", text(activity.getWindow().getDecorView(), R.id.tv_assgn_title));
        // Rows follow the server's submission order, Rohan (S21) then Neha (S22).
        assertEquals(Arrays.asList("S21", "S22"), texts(students, R.id.textView));
        View rohan = rows(students).get(0);
        // A submission awaiting marks hides its marks and offers the add button.
        assertEquals(View.GONE, rohan.findViewById(R.id.text_marks).getVisibility());
        assertEquals("78", text(rows(students).get(1), R.id.text_marks));

        rohan.findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_text_search)).setText("101");
        dialog.findViewById(R.id.btn_add).performClick();
        assertEquals("Enter Marks Between 0 to 100", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edt_text_search)).setText("10000000000");
        dialog.findViewById(R.id.btn_add).performClick();
        assertEquals("Enter Marks Between 0 to 100", ShadowToast.getTextOfLatestToast());
        // Still "submitted" after both rejections, so neither reached the server.
        JsonObject submission = server.state().byId("submissions", "1");
        assertEquals("submitted", submission.get("status").getAsString());

        ((TextView) dialog.findViewById(R.id.edt_text_search)).setText("100");
        ((TextView) dialog.findViewById(R.id.edt_text_remark)).setText("Thorough");
        // 100 is the top of the range and is accepted.
        dialog.findViewById(R.id.btn_add).performClick();
        TestSupport.waitFor(() -> submission.get("status").getAsString().equals("accept"));
        assertEquals("100", submission.get("marks").getAsString());
        assertEquals("Thorough", submission.get("comment").getAsString());
        // the list reloads: Rohan now shows his marks
        TestSupport.waitFor(() -> "100".equals(text(rows(students).get(0), R.id.text_marks)));
        // Once marks exist, the add button is hidden.
        assertEquals(View.GONE, rows(students).get(0).findViewById(R.id.iv_add).getVisibility());
    }

    @Test
    public void studentListsSortsAndViewsTheirAssignments() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        AssignmentStudentActivity activity = Robolectric.buildActivity(AssignmentStudentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_student_assginment);
        // The student's term has both current assignments.
        TestSupport.waitFor(() -> rows(list).size() == 2);
        assertEquals("Term II", text(activity.getWindow().getDecorView(), R.id.tv_student_assignment_terms));
        assertEquals(Arrays.asList("Consumer survey", "Brand audit"), texts(list, R.id.tv_assgn_title));
        // The due date is shown in dd-MM-yyyy form.
        assertEquals("Due Date : 15-12-2030", text(rows(list).get(0), R.id.tv_subject_duedate));

        // sorted by title, reloaded with that sort, then back to the server's due-date order
        activity.findViewById(R.id.tv_assignment_sort_type).performClick();
        pick("Title");
        assertEquals(Arrays.asList("Brand audit", "Consumer survey"), texts(list, R.id.tv_assgn_title));
        // Choosing the term again reloads from the server; the chosen sort is kept, so the reload
        // still lists by title.
        activity.findViewById(R.id.tv_student_assignment_terms).performClick();
        pick("Term II");
        TestSupport.waitFor(() -> texts(list, R.id.tv_assgn_title).equals(Arrays.asList("Brand audit", "Consumer survey")));
        activity.findViewById(R.id.tv_assignment_sort_type).performClick();
        // Choosing "Due Date" restores the server's order without waiting.
        pick("Due Date");
        assertEquals(Arrays.asList("Consumer survey", "Brand audit"), texts(list, R.id.tv_assgn_title));

        // Row 0 is again "Consumer survey", id 2.
        rows(list).get(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", opened.getStringExtra("id"));
        StudentAssginmentDetailsActivity details = Robolectric.buildActivity(StudentAssginmentDetailsActivity.class, opened).setup().get();
        View screen = details.getWindow().getDecorView();
        TestSupport.waitFor(() -> "Consumer survey".equals(text(screen, R.id.tv_assgn_title)));
        assertEquals("Faculty Name : Asha Rao", text(screen, R.id.tv_faculty_name));
        assertEquals("End Date : 15-12-2030", text(screen, R.id.tv_date_end));
        assertEquals("Total Marks : 50", text(screen, R.id.tv_total_marks));
        // No marks exist for this assignment, so the obtained marks line is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_obtained_marks).getVisibility());
        screen.findViewById(R.id.tv_givefeedback).performClick();
        // The feedback label opens the same file URL the faculty title tap does.
        assertEquals(server.baseUrl() + "files/seed/survey_brief.pdf", shadowOf(details).getNextStartedActivity().getDataString());
    }

    /** Signs in as faculty and opens the list as the drawer does, once both tabs have loaded. */
    private static Assignments openList() {
        // The wait retries until both tabs have loaded: two current rows and one completed row.
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        Assignments activity = Robolectric.buildActivity(Assignments.class).setup().get();
        TestSupport.waitFor(() -> rows(list(activity, 0)).size() == 2 && rows(list(activity, 1)).size() == 1);
        return activity;
    }

    private static RecyclerView list(Assignments activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Tab 0 is current and tab 1 completed; both pages use the same RecyclerView id.
        Fragment page = ((AssignmentFragmentPagerAdapter) pager.getAdapter()).getRegisteredFragment(tab);
        return page.getView().findViewById(R.id.rec_current_assignment);
    }

    /** The laid-out rows, or none while the list is hidden or some row is not laid out yet. */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        // A hidden list, as while the add form covers the pager, yields no rows, so waits keep
        // polling.
        for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A missing holder gives an empty list rather than a partial one, so an expected count
            // matches only a fully laid-out list.
            if (holder == null) {
                return new ArrayList<>();
            }
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Texts come back in adapter order, one per laid-out row.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    /**
     * Depth-first search of the whole tree for a TextView whose text matches exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Picks the item of that title in the bottom sheet just opened. */
    private static void pick(String title) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView items = sheet.findViewById(R.id.rec_bottomSheet);
        // Sheet items can load after the sheet opens, so the title is awaited first.
        TestSupport.waitFor(() -> texts(items, R.id.tv_bootom_item).contains(title));
        // indexOf takes the first row with that title; the click goes to the row's item layout,
        // not the title text.
        rows(items).get(texts(items, R.id.tv_bootom_item).indexOf(title)).findViewById(R.id.lin_bottomsheet_item).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button after updateDate delivers the chosen date to the screen's
        // date listener.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Drags the row's foreground a long way left, uncovering its edit and delete options. */
    private static void swipe(RecyclerView list, View row) {
        // From the foreground's centre, 100 px then 200 px left in one gesture, so the list treats
        // it as a swipe.
        float[] at = centre(list, row.findViewById(R.id.rowFG));
        touch(list, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(list, MotionEvent.ACTION_MOVE, at[0] - 100, at[1]);
        touch(list, MotionEvent.ACTION_UP, at[0] - 200, at[1]);
    }

    /** A finger tap on the centre of a view inside the list. */
    private static void tap(RecyclerView list, View view) {
        // Down and up at the same point make a tap, not a drag; the looper then runs the click's
        // queued work.
        float[] at = centre(list, view);
        touch(list, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(list, MotionEvent.ACTION_UP, at[0], at[1]);
        ShadowLooper.idleMainLooper();
    }

    private static float[] centre(RecyclerView list, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // Touches are dispatched to the list, so the view's bounds are moved into the list's
        // coordinates.
        list.offsetDescendantRectToMyCoords(view, rect);
        return new float[]{rect.exactCenterX(), rect.exactCenterY()};
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        // Recycled after dispatch, since obtain takes the event from a shared pool.
        event.recycle();
    }
}
