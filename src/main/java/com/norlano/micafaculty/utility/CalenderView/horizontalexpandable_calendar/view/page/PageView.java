package com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.view.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import java.util.Set;

/**
 * One page of HorizontalExpCalendar: a week (one row of seven days, Monday first) or a month
 * (the weeks that hold its days). Days outside Config.START_DATE..END_DATE can not be tapped.
 */
public class PageView extends LinearLayout {

    /**
     * Told of a tap on a day of the page.
     */
    public interface PageViewListener {
        void onDayClick(DateTime day);
    }

    /**
     * Height of one row of days, in dp.
     */
    public static final int ROW_HEIGHT = 48;

    private final Config.ViewPagerType type;
    private final DateTime pageDate;
    private final PageViewListener listener;

    /**
     * pageDate is the Monday of the week, or the first day of the month.
     */
    public PageView(Context context, Config.ViewPagerType type, DateTime pageDate, PageViewListener listener) {
        super(context);
        this.type = type;
        this.pageDate = pageDate;
        this.listener = listener;
        setOrientation(VERTICAL);
    }

    /**
     * Number of week rows this page shows.
     */
    public static int rowCount(Config.ViewPagerType type, DateTime pageDate) {
        if (type == Config.ViewPagerType.WEEK) {
            return 1;
        }
        DateTime first = pageDate.withDayOfWeek(DateTimeConstants.MONDAY);
        DateTime last = pageDate.dayOfMonth().withMaximumValue().withDayOfWeek(DateTimeConstants.SUNDAY);
        return (int) ((last.getMillis() - first.getMillis()) / DateTimeConstants.MILLIS_PER_WEEK) + 1;
    }

    /**
     * Draws the days again, marking the selected day, the weekends and the days with sessions
     * (the sets hold yyyy-MM-dd dates).
     */
    public void refresh(DateTime selected, Set<String> weekends, Set<String> sessions) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        DateTime day = pageDate.withDayOfWeek(DateTimeConstants.MONDAY);
        int rows = rowCount(type, pageDate);
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < 7; d++) {
                final DateTime cellDay = day;
                String key = cellDay.toString("yyyy-MM-dd");
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setText(String.valueOf(cellDay.getDayOfMonth()));
                cell.setTextColor(Color.parseColor(weekends.contains(key) ? "#8A070F" : "#000000"));
                if (sessions.contains(key)) {
                    cell.setTypeface(null, Typeface.BOLD);
                }
                if (Config.isShowselectedDate && selected != null
                        && selected.toLocalDate().equals(cellDay.toLocalDate())) {
                    cell.setBackgroundColor(Color.parseColor("#BF2428"));
                    cell.setTextColor(Color.parseColor("#FFFFFF"));
                }
                boolean inRange = !cellDay.isBefore(Config.START_DATE.withTimeAtStartOfDay())
                        && !cellDay.isAfter(Config.END_DATE);
                boolean inMonth = type == Config.ViewPagerType.WEEK
                        || cellDay.getMonthOfYear() == pageDate.getMonthOfYear();
                if (inRange && inMonth) {
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDayClick(cellDay);
                        }
                    });
                } else {
                    cell.setAlpha(0.3f);
                }
                row.addView(cell, new LayoutParams(0, (int) (ROW_HEIGHT * density), 1));
                day = day.plusDays(1);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
