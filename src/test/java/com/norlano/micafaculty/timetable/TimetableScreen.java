package com.norlano.micafaculty.timetable;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.view.activity.TimeTableActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static com.norlano.micafaculty.TestSupport.settle;
import static com.norlano.micafaculty.TestSupport.text;

/**
 * The timetable screen as the tests drive it: opened as the drawer opens it, its rows read back.
 */
final class TimetableScreen {
    private TimetableScreen() {
    }

    /** Signs in and opens the timetable with the calendar state the drawer sets (BaseActivity, item 3). */
    static TimeTableActivity open(boolean student) {
        if (student) {
            TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        } else {
            TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        }
        Config.isActivityCalled = !student;
        Config.isFilter = student;
        Config.isDefaultDate = false;
        Config.isShowselectedDate = true;
        Config.countLoad = 0;
        Config.START_DATE = Config.getStartDate();
        Config.END_DATE = Config.getEndDate();
        Config.scrollDate = Config.INIT_DATE;
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The rows shown, or none when the list is hidden. */
    static List<View> rows(TimeTableActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rec_timetable);
        List<View> rows = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    static List<String> titles(TimeTableActivity activity) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity)) {
            titles.add(text(row, R.id.tv_tt_title));
        }
        return titles;
    }

}
