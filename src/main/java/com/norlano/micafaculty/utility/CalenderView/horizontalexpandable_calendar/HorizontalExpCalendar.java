/*
 * Builds and drives a paged calendar whose pages are PageViews, one week or one month each,
 * counted from firstPage within Config.START_DATE..END_DATE. setupPager is the single rebuild path
 * used by the constructor, a title tap and setupViews2. It must run after currentType is set,
 * because page count, height and position arithmetic all depend on the mode. Taps come back from
 * PageView through onDayClick, which stores selectedDate, scrolls, redraws the live pages and then
 * calls the listener.
 */
package com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.view.page.PageView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Horizontal calendar over Config.START_DATE..END_DATE: a title (tap it to switch between the
 * week strip and the month grid), the weekday names and a pager of PageViews. A tapped day is
 * selected and handed to the listener.
 */
public class HorizontalExpCalendar extends RelativeLayout implements PageView.PageViewListener {

    public interface HorizontalExpCalListener {
        /**
         * A page the user scrolled to settled; dateTime is its first day.
         */
        void onCalendarScroll(DateTime dateTime);

        void onDateSelected(DateTime dateTime);

        /**
         * Called after a title tap has switched the mode and rebuilt the pager on selectedDate.
         */
        void onChangeViewPager(Config.ViewPagerType currentType);
    }

    private Activity activity;
    private HorizontalExpCalListener listener;
    private TextView tvTitle;
    private ViewPager viewPager;
    private Config.ViewPagerType currentType = Config.ViewPagerType.WEEK;
    private DateTime selectedDate = Config.INIT_DATE;
    private Set<String> weekends = new HashSet<>();
    private Set<String> sessions = new HashSet<>();
    /**
     * Monday of START_DATE's week in week mode, or the first day of its month in month mode. A
     * pager position is a count of weeks or months from here.
     */
    private LocalDate firstPage;
    private int pageCount;
    /**
     * Pages the adapter currently holds, keyed by position. onDayClick redraws only these; pages
     * built later pick up the selection in instantiateItem.
     */
    private final SparseArray<PageView> pages = new SparseArray<>();
    /**
     * True only around a programmatic setCurrentItem. During that call onPageSelected still
     * updates the title but does not report onCalendarScroll for jumps the code made itself.
     */
    private boolean isScrollingToDay = false;

    public HorizontalExpCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.parseColor("#000000"));
        tvTitle.setPadding(0, dp(8), 0, dp(8));
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = currentType == Config.ViewPagerType.WEEK
                        ? Config.ViewPagerType.MONTH : Config.ViewPagerType.WEEK;
                setupPager(selectedDate);
                if (listener != null) {
                    listener.onChangeViewPager(currentType);
                }
            }
        });
        content.addView(tvTitle);

        LinearLayout dayNames = new LinearLayout(context);
        for (int d = 1; d <= 7; d++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            // Joda days 1..7 run Monday to Sunday, matching PageView's Monday-first columns. The
            // names use the default locale's short form.
            name.setText(new LocalDate().withDayOfWeek(d).dayOfWeek().getAsShortText());
            dayNames.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(dayNames);

        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                DateTime pageDate = pageDate(position);
                setTitle(pageDate);
                if (!isScrollingToDay && listener != null) {
                    listener.onCalendarScroll(pageDate);
                }
            }
        });
        content.addView(viewPager);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setupPager(selectedDate);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setHorizontalExpCalListener(HorizontalExpCalListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the calendar for Config.START_DATE..END_DATE (the month grid when expanded, else
     * the week strip) on the page of Config.scrollDate, titled with titleDate's month, marking
     * the weekends and the session days (yyyy-MM-dd).
     */
    public void setupViews2(boolean expanded, DateTime titleDate, List<String> weekEnds, List<String> data) {
        currentType = expanded ? Config.ViewPagerType.MONTH : Config.ViewPagerType.WEEK;
        // Copies into new sets, so later changes to the caller's lists do not reach the calendar.
        // A null list throws NullPointerException here.
        weekends = new HashSet<>(weekEnds);
        sessions = new HashSet<>(data);
        setupPager(Config.scrollDate);
        // Runs after setupPager has titled the shown page, so the month of titleDate is the one
        // displayed.
        setTitle(titleDate);
    }

    /**
     * Selects day, shows its page and tells the listener.
     */
    @Override
    public void onDayClick(DateTime day) {
        selectedDate = day;
        scrollTo(day);
        // Every live page is redrawn, not just the tapped one, so an old selection mark on another
        // page is cleared.
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).refresh(selectedDate, weekends, sessions);
        }
        setTitle(day);
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }

    private void setupPager(DateTime showDate) {
        LocalDate start = Config.START_DATE.toLocalDate();
        LocalDate end = Config.END_DATE.toLocalDate();
        int rows;
        if (currentType == Config.ViewPagerType.WEEK) {
            firstPage = start.withDayOfWeek(1);
            // Example: START_DATE on a Wednesday and END_DATE on the Monday twelve days later.
            // Their Mondays are two weeks apart, so pageCount is 3.
            pageCount = Weeks.weeksBetween(firstPage, end.withDayOfWeek(1)).getWeeks() + 1;
            rows = 1;
        } else {
            firstPage = start.withDayOfMonth(1);
            pageCount = Months.monthsBetween(firstPage, end.withDayOfMonth(1)).getMonths() + 1;
            // Fixed at six rows, the most weeks a Monday-first month can touch, so the pager
            // height stays the same for every month. Example: a start in mid-March and an end in
            // early May give first days two months apart, so there are three pages.
            rows = 6;
        }
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(rows * PageView.ROW_HEIGHT)));
        // Forget the old adapter's pages before the new one creates its own, so onDayClick
        // refreshes only pages of the current mode.
        pages.clear();
        viewPager.setAdapter(new CalendarAdapter());
        scrollTo(showDate);
        // Titled from the page actually shown, which after clamping in scrollTo can differ from
        // showDate.
        setTitle(pageDate(viewPager.getCurrentItem()));
    }

    private void scrollTo(DateTime day) {
        LocalDate date = day.toLocalDate();
        int position = currentType == Config.ViewPagerType.WEEK
                ? Weeks.weeksBetween(firstPage, date.withDayOfWeek(1)).getWeeks()
                : Months.monthsBetween(firstPage, date.withDayOfMonth(1)).getMonths();
        isScrollingToDay = true;
        // Clamped: a day before START_DATE gives a negative offset and lands on page 0, and one
        // after END_DATE lands on the last page.
        viewPager.setCurrentItem(Math.max(0, Math.min(pageCount - 1, position)), false);
        isScrollingToDay = false;
    }

    private DateTime pageDate(int position) {
        LocalDate date = currentType == Config.ViewPagerType.WEEK
                ? firstPage.plusWeeks(position) : firstPage.plusMonths(position);
        return date.toDateTimeAtStartOfDay();
    }

    private void setTitle(DateTime date) {
        tvTitle.setText(date.toString("MMMM yyyy"));
    }

    private int dp(int value) {
        // Truncates; for example, a 48 dp row at density 2.75 becomes 132 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class CalendarAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PageView page = new PageView(getContext(), currentType, pageDate(position), HorizontalExpCalendar.this);
            page.refresh(selectedDate, weekends, sessions);
            container.addView(page);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }
    }
}
