/*
 * Builds a NewHorizontalCalView in an empty Robolectric activity and records each Callback report
 * as a "number text" string. It checks that the view opens on today and that tapping the third day
 * reports that day with a d-M-yyyy date. It then checks that tapping frame_main shows the month
 * list, where picking the second month reports February and relabels and resizes the day list.
 */
package com.norlano.micafaculty.timetable;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.new_calender_view.Callback;
import com.norlano.micafaculty.utility.new_calender_view.NewHorizontalCalView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.settle;
import static org.junit.Assert.assertEquals;

/**
 * The strip calendar of the feedback screens: it opens on today, and a tapped day or month is
 * handed on as the screens read it.
 */
@RunWith(RobolectricTestRunner.class)
public class StripCalendarTest {

    @Test
    public void opensOnTodayAndHandsOnTheTappedDayAndMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with null attributes, so the view runs on its defaults.
        NewHorizontalCalView calendar = new NewHorizontalCalView(activity, null);
        activity.setContentView(calendar);
        final List<String> picked = new ArrayList<>();
        calendar.setCallback(new Callback() {
            @Override
            public void onDateSelected(int day, String date) {
                picked.add(day + " " + date);
            }

            @Override
            public void onMonthSelected(int monthNo, String month) {
                picked.add(monthNo + " " + month);
            }

            // Left empty because the test taps no year.
            @Override
            public void onYearSelected(int year, int realYear) {
            }
        });
        settle();
        LocalDate today = LocalDate.now();
        // The d-M-yyyy pattern does not pad a single-digit day or month with a zero.
        assertEquals(today.toString("d-M-yyyy"), calendar.getSelectedDate());

        RecyclerView days = calendar.findViewById(R.id.rec_cal_days);
        // Scrolls to the start so position 2 is laid out, since findViewHolderForAdapterPosition
        // returns null for positions without a bound holder.
        days.scrollToPosition(0);
        settle();
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is day 3 of the current month, so positions run from day 1 upwards.
        assertEquals("3 " + today.withDayOfMonth(3).toString("d-M-yyyy"), picked.get(0));
        assertEquals(today.withDayOfMonth(3).toString("d-M-yyyy"), calendar.getSelectedDate());

        // frame_main is the control that brings up the month list.
        calendar.findViewById(R.id.frame_main).performClick();
        settle();
        RecyclerView months = calendar.findViewById(R.id.rec_cal_months);
        months.scrollToPosition(1);
        settle();
        // Position 1 in the month list is February, reported as month number 2.
        months.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The year is arbitrary because only the month name is read; it comes from Joda in the
        // default locale, the text the label must match.
        String february = new LocalDate(2000, 2, 1).monthOfYear().getAsText();
        assertEquals("2 " + february, picked.get(1));
        assertEquals(february, ((TextView) calendar.findViewById(R.id.tv_cal_month)).getText().toString());
        // After February is picked, the day list holds as many items as February has in the
        // current year, 28 or 29.
        assertEquals(new LocalDate(today.getYear(), 2, 1).dayOfMonth().getMaximumValue(), days.getAdapter().getItemCount());
    }
}
