/*
 * Checks the mess menu screen and the student manuals screen against data held by the local
 * server. The menu test takes the current weekday, verifies the menu list starts at that day and
 * that the day strip marks it selected, then picks the day three later and checks the list now
 * starts there. assertStartsAt compares each of the seven rows with the server's mess_menu record
 * for that day. The manuals test counts the list, checks the first title, and taps the third
 * item's link to get a view intent for its URL.
 */
package com.norlano.micafaculty.dashboard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.view.activity.ManualsActivity;
import com.norlano.micafaculty.view.activity.MessMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.rows;
import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.dashboard.Ui.signIn;
import static com.norlano.micafaculty.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weekly mess menu from the chosen day, and the students' manuals. */
@RunWith(RobolectricTestRunner.class)
public class MessMenuAndManualsTest {
    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one.
     */
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    private final StandInServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void messMenuStartsAtTodayAndAtTheDayPicked() {
        signIn(false);
        MessMenu activity = Robolectric.buildActivity(MessMenu.class).setup().get();
        settle();
        // Calendar numbers SUNDAY as 1 through SATURDAY as 7, so subtracting one indexes DAYS;
        // e.g. Wednesday (4) becomes 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        RecyclerView menu = activity.findViewById(R.id.rec_mess_menu);
        assertStartsAt(rows(menu), today);
        List<View> days = rows(activity.findViewById(R.id.rec_day));
        assertEquals(7, days.size());
        // The day strip uses the same order as DAYS, so the same index finds today's entry.
        assertTrue(days.get(today).findViewById(R.id.tv_txt_days_title).isSelected());

        // Wraps around the week: from Friday (5), (5 + 3) % 7 = 1, Monday, so the test holds on
        // any day it runs.
        int other = (today + 3) % 7;
        days.get(other).performClick();
        settle();

        // After the pick the menu rotates to begin at the chosen day, e.g. Monday, Tuesday, and on
        // to Sunday last.
        assertStartsAt(rows(menu), other);
    }

    @Test
    public void studentSeesManualsAndOpensALink() {
        signIn(true);
        ManualsActivity activity = Robolectric.buildActivity(ManualsActivity.class).setup().get();
        settle();
        List<View> manuals = rows(activity.findViewById(R.id.recyclerView));
        // The server's data holds three manuals for the student.
        assertEquals(3, manuals.size());
        assertEquals("Student Handbook", text(manuals.get(0), R.id.txt_title));

        // The link text of the third manual, not the whole row, is what starts the viewer.
        manuals.get(2).findViewById(R.id.txt_link).performClick();

        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.mica.test/manuals/hostel-rules.pdf", link.getDataString());
    }

    /** Seven days in week order from that day, each with its meals as the stand-in keeps them. */
    private void assertStartsAt(List<View> rows, int day) {
        assertEquals(7, rows.size());
        for (int i = 0; i < 7; i++) {
            // Rotates the week: starting at day 5, row 2 reads DAYS[(5 + 2) % 7] = DAYS[0],
            // sunday.
            String name = DAYS[(day + i) % 7];
            assertEquals(name, text(rows.get(i), R.id.tv_day));
            // Only the first meal of each day is compared field by field; the others are checked
            // by count alone.
            JsonObject first = server.state().find("mess_menu", "day", name).getAsJsonArray("meals").get(0).getAsJsonObject();
            LinearLayout meals = rows.get(i).findViewById(R.id.lin_items);
            assertEquals(server.state().find("mess_menu", "day", name).getAsJsonArray("meals").size(), meals.getChildCount());
            // The screen breaks a meal label before its opening bracket, so a label such as "Lunch
            // (veg)" shows as "Lunch\n(veg)"; the expected text applies the same replace.
            assertEquals(first.get("label").getAsString().replace("(", "\n("), text(meals.getChildAt(0), R.id.tv_type));
            assertEquals(first.get("dishes").getAsString(), text(meals.getChildAt(0), R.id.tv_dishes));
        }
    }
}
