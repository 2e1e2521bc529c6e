/*
 * Tests the feedback screens under Robolectric: the hub reached from the navigation drawer, the
 * comprehensive, other and session lists, a student filling in and submitting a form, the faculty
 * report with its averages, deleting a form, and a form opened from a push notification. Most
 * tests sign in as student or faculty and build an activity. They then wait until its rec_feedback
 * list holds the expected number of rows and lay the list out by hand so its rows exist, before
 * clicking rows or reading their text. Submitted answers are checked both on screen and in the
 * server's feedback_responses table, which links the student path to the faculty report.
 */
package com.norlano.micafaculty.feedback;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.feedbackdetail.Datum;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.firebase.MyFirebaseMessagingService;
import com.norlano.micafaculty.view.activity.FeedBack;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;
import com.norlano.micafaculty.view.activity.students.FeedbackStudent;
import com.norlano.micafaculty.view.adaptor.StudentFeedbackDetailsAdapter;
import com.norlano.micafaculty.view.fragment.ComprehensiveFeddbackFragment;
import com.norlano.micafaculty.view.fragment.SessionFeedbackFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback jobs against the stand-in server: the hub, the lists, a student's
 * submit, the faculty report, delete and a form opened from a push.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * JUnit creates a new instance for each test, so this field initializer starts a new server
     * per test; stop shuts it down afterwards.
     */
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void drawerOpensTheHubWhoseEntriesOpenTheLists() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        FeedbackStudent screen = Robolectric.buildActivity(FeedbackStudent.class).setup().get();
        // Without layout a RecyclerView has no child views, so the drawer list is laid out by hand
        // before its children are counted.
        RecyclerView nav = layout(screen.findViewById(R.id.rec_nav));
        for (int i = 0; i < nav.getChildCount(); i++) {
            // Pending bindings are run first so each row's text is set before shows looks for the
            // Feedback label.
            DataBindingUtil.getBinding(nav.getChildAt(i)).executePendingBindings();
            if (shows(nav.getChildAt(i), "Feedback")) {
                nav.getChildAt(i).performClick();
            }
        }
        // Clicking the drawer entry starts the hub, and that intent is reused to build the
        // FeedBack activity.
        Intent hub = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedBack.class.getName(), hub.getComponent().getClassName());
        FeedBack student = Robolectric.buildActivity(FeedBack.class, hub).setup().get();
        // The comprehensive and other entries open the same list activity and differ only in the
        // type extra; a student's session entry opens FeedbackStudent and sets no type.
        assertOpens(student, R.id.tv_comprehensive, ComprehensiveFeddbackFragment.class, "comprehensive");
        assertOpens(student, R.id.tv_other, ComprehensiveFeddbackFragment.class, "other");
        assertOpens(student, R.id.tv_session, FeedbackStudent.class, null);

        // As faculty the session entry leads somewhere else: SessionFeedbackFragment instead of
        // FeedbackStudent.
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        FeedBack faculty = Robolectric.buildActivity(FeedBack.class).setup().get();
        assertOpens(faculty, R.id.tv_session, SessionFeedbackFragment.class, null);
    }

    @Test
    public void listsShowTheFormsOfTheChosenType() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // The faculty row shows counts, one response out of two students, rather than an action.
        ComprehensiveFeddbackFragment comprehensive = openList("comprehensive", 1);
        assertEquals("Comprehensive Feedback", text(comprehensive.getWindow().getDecorView(), R.id.title));
        View row = layout(list(comprehensive)).getChildAt(0);
        assertEquals("Brand Management Course Feedback", text(row, R.id.tv_feedback_title));
        assertEquals("Feedback Received : 1", text(row, R.id.tv_feedback));
        assertEquals("Students : 2", text(row, R.id.tv_total_student_value));

        // As the student, the other list holds two forms and the first row offers Give Feedback in
        // place of counts.
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        ComprehensiveFeddbackFragment other = openList("other", 2);
        assertEquals("Other Feedback", text(other.getWindow().getDecorView(), R.id.title));
        View first = layout(list(other)).getChildAt(0);
        assertEquals("Library Services Survey", text(first, R.id.tv_feedback_title));
        assertEquals("Give Feedback", text(first, R.id.tv_givefeedbace));
    }

    @Test
    public void sessionListFollowsTheCalendarDate() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        SessionFeedbackFragment screen = Robolectric.buildActivity(SessionFeedbackFragment.class).setup().get();
        // The session list starts on the current date, which has one faculty session form.
        TestSupport.waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        View row = layout(list(screen)).getChildAt(0);
        assertEquals("Brand Management Session Feedback", text(row, R.id.tv_feedback_title));
        row.performClick();
        // A row click starts the next screen with the row's SESSION_ID, and this session form has
        // id 2.
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("SESSION_ID"));

        // onDateSelected is called directly with tomorrow in d-M-yyyy form, day and month without
        // leading zeros; no session falls on that day, so the list empties.
        screen.onDateSelected(0, LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d-M-yyyy")));
        TestSupport.waitFor(() -> screen.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(screen).getVisibility());
    }

    @Test
    public void studentOwnListShowsTodaysSessionFormAndOpensIt() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        FeedbackStudent screen = Robolectric.buildActivity(FeedbackStudent.class).setup().get();
        // The student's own list holds only today's session form.
        TestSupport.waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        View row = layout(list(screen)).getChildAt(0);
        assertEquals("Brand Management Session Feedback", text(row, R.id.tv_feedback_title));
        // Give Feedback starts the form for a result, so it is read with
        // getNextStartedActivityForResult, not getNextStartedActivity.
        row.findViewById(R.id.tv_givefeedbace).performClick();
        Intent form = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("2", form.getStringExtra("SESSION_ID"));
        // The session form has one row, and its comment box is shown.
        FeedbackDetails details = openForm(form, 1);
        assertEquals("Comment on this session", text(details.getWindow().getDecorView(), R.id.txttitle));
        assertEquals(View.VISIBLE, details.findViewById(R.id.edt_comment).getVisibility());
    }

    @Test
    public void submittedFormIsMarkedDoneAndCountsInTheReport() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        // The student's comprehensive list; its first form, form 1, is the one the report further
        // down counts.
        ComprehensiveFeddbackFragment list = openList("comprehensive", 1);
        layout(list(list)).getChildAt(0).findViewById(R.id.tv_givefeedbace).performClick();
        Intent form = shadowOf(list).getNextStartedActivityForResult().intent;
        // The form opens with two category rows, and category(details, i) returns the question
        // list inside row i.
        FeedbackDetails details = openForm(form, 2);
        // The second question of category 0 is answered yes.
        category(details, 0).getChildAt(1).findViewById(R.id.radio_yes).performClick();
        // Answering no to the first question of category 1 shows a second comment box, whose text
        // is saved with that answer.
        View recommend = category(details, 1).getChildAt(0);
        recommend.findViewById(R.id.radio_no_cascading).performClick();
        ((EditText) recommend.findViewById(R.id.fb_edt_comment_cascading)).setText("More case studies");
        ((EditText) category(details, 1).getChildAt(1).findViewById(R.id.fb_edt_comment)).setText("Guest talks");
        ((EditText) details.findViewById(R.id.edt_comment)).setText("Great course");
        // Submitting sends the answers, and the activity then finishes with RESULT_OK for the list
        // that started it.
        details.findViewById(R.id.tv_feedback_submit).performClick();
        TestSupport.waitFor(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // The table held one response before this submit, so the new one has id 2.
        JsonObject saved = server.state().byId("feedback_responses", "2");
        assertEquals("Great course", saved.get("comment").getAsString());
        // The saved answer for question 3 holds the choice and the follow-up text together in one
        // string.
        assertEquals("no,3:More case studies", saved.getAsJsonObject("answers").get("3").getAsString());

        // Robolectric does not pass the result back by itself, so it is handed to the list by
        // hand; the list then reloads and the row's action reads Submitted.
        shadowOf(list).receiveResult(form, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "Submitted".equals(text(layout(list(list)).getChildAt(0), R.id.tv_givefeedbace)));

        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // In reportShowsResponsesAveragesAndGrandAverage one response averages 8.0. Here the total
        // is two and the average 6.5, so the new response adds 2 × 6.5 − 8.0 = 5 to the first
        // question.
        View slider = layout(list(openForm(reportIntent("1"), 4))).getChildAt(0);
        assertEquals("Total Response : 2", text(slider, R.id.tv_total_response));
        assertTrue(shows(slider, "Average : 6.5"));
    }

    @Test
    public void submitWithAnUnansweredQuestionIsRefused() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        // The form is opened from extras built by hand, and only one question is answered below,
        // so the rest of the form stays blank.
        FeedbackDetails details = openForm(new Intent().putExtra("KEY", "1").putExtra("KEY_FROM", "")
                .putExtra("SESSION_ID", "").putExtra("allowComment", "1").putExtra("GIVE_FEEDBACK", "1"), 2);
        category(details, 0).getChildAt(1).findViewById(R.id.radio_yes).performClick();
        details.findViewById(R.id.tv_feedback_submit).performClick();
        // The refusal message is posted to the main looper, so pending work is run before the
        // screen is searched.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(details.getWindow().getDecorView(), "Please give feedback of all questions"));
        assertFalse(details.isFinishing());
        // The table still holds only its one earlier response, so nothing was sent.
        assertEquals(1, server.state().table("feedback_responses").size());
    }

    /** RecyclerView binds a used row to the next question: the row shows none of the earlier answers. */
    @Test
    public void aRowBoundToAnotherQuestionStartsUnanswered() {
        StudentFeedbackDetailsAdapter adapter = new StudentFeedbackDetailsAdapter(0);
        // The adapter gets a listener that ignores every answer, so the test needs no activity.
        adapter.setOnOptionSelected((category, row, answer) -> { });
        adapter.setList(new Gson().fromJson("[{\"question_id\":\"1\",\"type\":\"slider\",\"no_question\":\"Why?\"},"
                + "{\"question_id\":\"2\",\"type\":\"slider\"}]", new TypeToken<List<Datum.Question>>() { }.getType()));
        // One view holder is created and then bound twice, the way RecyclerView reuses a row that
        // has scrolled away.
        StudentFeedbackDetailsAdapter.ViewHolder row = adapter.onCreateViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        View view = row.itemView;
        adapter.onBindViewHolder(row, 0);
        // Every input in the row is set: both radio groups, both comment boxes and the seek bar at
        // 9.
        view.findViewById(R.id.radio_yes).performClick();
        view.findViewById(R.id.radio_no_cascading).performClick();
        ((EditText) view.findViewById(R.id.fb_edt_comment)).setText("Late");
        ((EditText) view.findViewById(R.id.fb_edt_comment_cascading)).setText("Late");
        row.seekBar.setProgress(9);

        // Binding the same holder to the second question must clear all of that; any leftover
        // value would show as an answer the student never gave.
        adapter.onBindViewHolder(row, 1);
        // -1 is View.NO_ID, which RadioGroup returns when no button is checked.
        assertEquals(-1, ((RadioGroup) view.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals(-1, ((RadioGroup) view.findViewById(R.id.radio_group_cascading)).getCheckedRadioButtonId());
        assertEquals(View.GONE, view.findViewById(R.id.rel_InputDesc_cascading).getVisibility());
        // Joining the three texts lets one assert cover them all, since the result is empty only
        // if each part is.
        assertEquals("", text(view, R.id.fb_edt_comment) + text(view, R.id.fb_edt_comment_cascading) + text(view, R.id.txt_progress));
        assertEquals(0, row.seekBar.getProgress());
    }

    @Test
    public void reportShowsResponsesAveragesAndGrandAverage() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        ComprehensiveFeddbackFragment list = openList("comprehensive", 1);
        layout(list(list)).getChildAt(0).performClick();
        // A faculty row click opens the report instead of a form, and the report has four question
        // rows.
        FeedbackDetails report = openForm(shadowOf(list).getNextStartedActivity(), 4);
        assertEquals("Feedback Report", report.getSupportActionBar().getTitle().toString());
        View slider = layout(list(report)).getChildAt(0);
        assertEquals("The course met its objectives", text(slider, R.id.tv_feedback_question));
        assertEquals("Total Response : 1", text(slider, R.id.tv_total_response));
        assertTrue(shows(slider, "Average : 8.0"));
        // The grand average is read from tv_feedback_submit, the view a student taps to submit a
        // form.
        assertEquals("Grand Average : 8.0", text(report.getWindow().getDecorView(), R.id.tv_feedback_submit));
    }

    @Test
    public void reportWithNoResponsesShowsZeros() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        // Form 2 has no responses, so this checks the zero case: count 0 and averages shown as
        // 0.0.
        FeedbackDetails report = openForm(reportIntent("2"), 2);
        View slider = layout(list(report)).getChildAt(0);
        assertEquals("Total Response : 0", text(slider, R.id.tv_total_response));
        assertTrue(shows(slider, "Average : 0.0"));
        assertEquals("Grand Average : 0.0", text(report.getWindow().getDecorView(), R.id.tv_feedback_submit));
    }

    @Test
    public void deleteRemovesTheFormAndReloadsTheList() {
        TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        ComprehensiveFeddbackFragment list = openList("other", 2);
        // Deleting the first of the two other forms removes form 2, and the list reloads with the
        // one form left.
        layout(list(list)).getChildAt(0).findViewById(R.id.img_delete).performClick();
        TestSupport.waitFor(() -> list(list).getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list(list).getVisibility());
        assertEquals("Hostel Facilities Survey", text(layout(list(list)).getChildAt(0), R.id.tv_feedback_title));
        // The delete also removes the form's questions, which is checked by finding none with
        // form_id 2.
        assertNull(server.state().byId("feedback_forms", "2"));
        assertNull(server.state().find("feedback_questions", "form_id", "2"));
    }

    @Test
    public void pushOpensTheFormWhichCanBeSubmitted() {
        TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        // The messaging service is built by Robolectric and handed a message shaped like a push,
        // in which item_id 2 names the form.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("type", "feedback").addData("item_id", "2").addData("dashboard_nf_id", "5")
                .addData("title", "Feedback").addData("description", "Library survey").build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts a notification, and the form is opened from that notification's
        // content intent.
        Notification push = shadowOf(notifications).getAllNotifications().get(0);
        FeedbackDetails details = openForm(shadowOf(push.contentIntent).getSavedIntent(), 1);
        assertEquals(View.GONE, details.findViewById(R.id.edt_comment).getVisibility());
        category(details, 0).getChildAt(1).findViewById(R.id.radio_no).performClick();
        details.findViewById(R.id.tv_feedback_submit).performClick();
        TestSupport.waitFor(details::isFinishing);
        JsonObject saved = server.state().byId("feedback_responses", "2");
        // A form opened from a push carries no session, so session_id is saved as an empty string.
        assertEquals("", saved.get("session_id").getAsString());
        assertEquals("no", saved.getAsJsonObject("answers").get("6").getAsString());
    }

    /**
     * Opens the list for the given type extra and returns once its adapter holds the given number
     * of rows.
     */
    private static ComprehensiveFeddbackFragment openList(String type, int rows) {
        ComprehensiveFeddbackFragment activity = Robolectric.buildActivity(ComprehensiveFeddbackFragment.class,
                new Intent().putExtra("type", type)).setup().get();
        TestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == rows);
        return activity;
    }

    /** FeedbackDetails for that intent, once its list holds that many rows, laid out. */
    private static FeedbackDetails openForm(Intent intent, int rows) {
        FeedbackDetails activity = Robolectric.buildActivity(FeedbackDetails.class, intent).setup().get();
        TestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == rows);
        // The list is laid out after the wait, so its rows exist for tests that read them by
        // position.
        layout(list(activity));
        return activity;
    }

    /**
     * Builds the intent that opens a form's report: KEY is the form id, allowComment is 0 and
     * there is no GIVE_FEEDBACK extra.
     */
    private static Intent reportIntent(String id) {
        return new Intent().putExtra("KEY", id).putExtra("KEY_FROM", "").putExtra("SESSION_ID", "")
                .putExtra("allowComment", "0");
    }

    /**
     * Every feedback screen uses rec_feedback for its list, so one lookup serves each activity.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rec_feedback);
    }

    /** The question list of the student form's category at that position. */
    private static RecyclerView category(FeedbackDetails details, int position) {
        return list(details).getChildAt(position).findViewById(R.id.rec_cat_feedback);
    }

    /**
     * Clicks a hub entry and checks both the class started and its type extra; passing null as
     * type asserts that no type extra was set.
     */
    private static void assertOpens(Activity hub, int entry, Class<?> target, String type) {
        hub.findViewById(entry).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
    }

    /**
     * Measures and lays out the view at exactly 1080 by 4000 pixels. RecyclerView creates rows
     * only during layout, and the 4000-pixel height leaves room for every row the tests read.
     */
    private static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string, so a partial match
     * does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
