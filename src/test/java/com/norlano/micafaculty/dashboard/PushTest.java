/*
 * Feeds push payloads straight to MyFirebaseMessagingService while signed in as faculty or
 * student, and checks what each one produces. For each entry in KINDS it clears notifications,
 * delivers a message of that type, reads the newest notification's content intent and compares its
 * target activity with the expected screen for the role. The test also registers itself on
 * GlobalBus so onEvent can collect the message text posted with each push, unregistering in a
 * finally block so a failure does not leave it subscribed. A last message without a title checks
 * that the notification falls back to the app's name.
 */
package com.norlano.micafaculty.dashboard;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.firebase.MyFirebaseMessagingService;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.norlano.micafaculty.dashboard.Ui.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: each kind posts the bus event and a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Prefix added to the short screen names in KINDS before comparing full class names.
     */
    private static final String SCREENS = "com.norlano.micafaculty.view.activity.";
    /** Push types, then the screen for faculty and for students. */
    private static final String[][] KINDS = {
            {"assignment", "Assignments", "students.StudentAssginmentDetailsActivity"},
            {"current assignment", "Assignments", "students.StudentAssginmentDetailsActivity"},
            {"my_grievance", "Grievances", "Grievances"},
            {"feedback", "FeedBack", "students.FeedbackDetails"},
            {"past_event", "EventDetails", "EventDetails"},
            {"ongoing_event", "EventDetails", "EventDetails"},
            {"new_event", "EventDetails", "EventDetails"},
            {"materials", "Materials", "Materials"},
            {"studymaterial", "Materials", "Materials"},
            {"courseoutline", "Materials", "Materials"},
            {"material", "Materials", "Materials"},
            {"lostfound", "Lost_And_FoundActivity", "Lost_And_FoundActivity"},
            {"lost_item", "Lost_And_FoundActivity", "Lost_And_FoundActivity"},
            {"found_item", "Lost_And_FoundActivity", "Lost_And_FoundActivity"},
            {"lost & found", "Lost_And_FoundActivity", "Lost_And_FoundActivity"},
            {"something else", "SplashActivity", "SplashActivity"},
    };
    /**
     * Per-instance server, stopped in stop().
     */
    private final StandInServer server = TestSupport.startServer();
    /**
     * Message texts in arrival order; checks read only the last entry, so the list is never
     * cleared between pushes.
     */
    private final List<String> posted = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Called by the bus for each AllEvents posted while this test is registered; only the message
     * text is kept.
     */
    @Subscribe
    public void onEvent(Events.AllEvents<StatusMessageModel> event) {
        posted.add(event.getData().getMessage());
    }

    @Test
    public void facultyPushesOpenTheirScreens() {
        assertPushes(false);
    }

    @Test
    public void studentPushesOpenTheirScreens() {
        assertPushes(true);
    }

    private void assertPushes(boolean student) {
        signIn(student);
        // setupService creates the service so onMessageReceived can be called directly, with no
        // delivery through Firebase.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        GlobalBus.getBus().register(this);
        try {
            for (String[] kind : KINDS) {
                // Clearing first makes get(0) below the notification from this push alone.
                manager.cancelAll();
                // Every push carries the same item_id 4 and dashboard_nf_id 9; only type and
                // description vary.
                service.onMessageReceived(new RemoteMessage.Builder("app")
                        .addData("title", "update").addData("description", "About " + kind[0])
                        .addData("type", kind[0]).addData("item_id", "4").addData("dashboard_nf_id", "9").build());

                Notification notification = shadowOf(manager).getAllNotifications().get(0);
                Intent screen = shadowOf(notification.contentIntent).getSavedIntent();
                // The type is the assertion message, so a failure names its kind; column 2 is the
                // student screen, column 1 faculty, e.g. "feedback" opens students.FeedbackDetails
                // for a student and FeedBack for faculty, and an unknown type opens
                // SplashActivity.
                assertEquals(kind[0], SCREENS + kind[student ? 2 : 1], screen.getComponent().getClassName());
                // dashboard_nf_id reaches the opened screen as its news_id extra.
                assertEquals("9", screen.getStringExtra("news_id"));
                // The bus event carries the description, not the title.
                assertEquals("About " + kind[0], posted.get(posted.size() - 1));
            }
            // a message without a title is shown and posted under the app's name
            manager.cancelAll();
            // Only type and description are sent: no title and no ids.
            service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "my_grievance").addData("description", "Untitled").build());
            Notification untitled = shadowOf(manager).getAllNotifications().get(0);
            // EXTRA_TITLE holds a CharSequence, so String.valueOf turns it into a String that
            // assertEquals can compare.
            assertEquals(service.getString(R.string.app_name), String.valueOf(untitled.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals("Untitled", posted.get(posted.size() - 1));
        } finally {
            GlobalBus.getBus().unregister(this);
        }
    }
}
