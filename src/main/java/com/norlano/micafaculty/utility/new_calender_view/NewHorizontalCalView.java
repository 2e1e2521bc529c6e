/*
 * Compound calendar widget built from three horizontal RecyclerViews for days, months and years,
 * plus labels for the shown month and year. init seeds the selection from Provider's current date
 * and wires each adapter's click handler to update SelectedDay, SelectedMonth or SelectedYear,
 * reload the day list where needed, and forward the pick to the Callback. Tapping frame_main
 * toggles the month and year rows together. setCallback must be called before any row is tapped,
 * since every handler calls callback directly. Months are one-based here, while MonthAdaptor uses
 * zero-based positions.
 */
package com.norlano.micafaculty.utility.new_calender_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.ArrayList;
import java.util.List;

public class NewHorizontalCalView extends RelativeLayout {
    private Context context;
    private TextView tvDate, tv_cal_year;
    private RecyclerView rec_day, rec_month, rec_year;
    private FrameLayout frame_main;
    private Callback callback;
    private DaysAdaptar adaptar;
    private MonthAdaptor adaptar1;
    private YearAdapter adaptar2;
    /**
     * True while the month and year rows are shown; the handlers here always hide or show both
     * rows together.
     */
    private boolean isMonthVisible = false;
    /**
     * One-based month; the month adapter receives SelectedMonth - 1 as its highlight index.
     */
    private int SelectedMonth = 0;
    private int SelectedDay = 0;
    private int SelectedYear = 2019;
    /**
     * Bounds passed to Provider.getYearList for the initial year row; setYear replaces them.
     */
    private int startYear = 2010, endYear = 2019;
    private List<Integer> yearList = new ArrayList<>();

    public NewHorizontalCalView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public NewHorizontalCalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public NewHorizontalCalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public NewHorizontalCalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(attrs);
    }


    /**
     * Runs from every constructor, so the views and adapters exist once construction finishes; the
     * click handlers below read the view's fields at tap time, so later changes made through
     * setSelection are seen.
     */
    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_calender_view_layout, this);

        tvDate = findViewById(R.id.tv_cal_month);
        rec_day = findViewById(R.id.rec_cal_days);
        rec_month = findViewById(R.id.rec_cal_months);
        rec_year = findViewById(R.id.rec_cal_years);
        tv_cal_year = findViewById(R.id.tv_cal_year);

        frame_main = findViewById(R.id.frame_main);

        SelectedMonth = Provider.getCurrentMonth();
        SelectedDay = Provider.getCurrentDayOfMonth();
        SelectedYear = Provider.getCurrentYear();
        tv_cal_year.setText(SelectedYear + "");
        tvDate.setText(Provider.getMonthString());

        int currentmonth = SelectedMonth;

        rec_day.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Day taps report the parsed day and the DateModel's date string to the callback, store
        // the day, redraw the highlight, and close the month and year rows if they are open.
        adaptar = new DaysAdaptar(Provider.getDateList(currentmonth, SelectedYear), new CalenderClickInterface() {
            @Override
            public void onCLick(int pos, String date, int day) {
                callback.onDateSelected(day, date);
                SelectedDay = day;

                adaptar.setData(SelectedDay + "", SelectedMonth + "", SelectedYear + "");

                if (isMonthVisible) {
                    isMonthVisible = false;
                    rec_month.setVisibility(GONE);
                    rec_year.setVisibility(GONE);
                }
            }
        });
        rec_day.setAdapter(adaptar);

        // Highlights today right away; without this the adapter's selection strings stay empty and
        // no row is marked.
        adaptar.setData(SelectedDay + "", SelectedMonth + "", SelectedYear + "");

        try {
            // Positions are zero-based, so day 15 scrolls to index 14.
            rec_day.scrollToPosition(SelectedDay - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        rec_month.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Month taps turn the zero-based position into a month number, reload that month's days
        // for the selected year and scroll back to the first day; SelectedDay is left unchanged.
        adaptar1 = new MonthAdaptor(Provider.getMonthList(), new CalenderClickInterface() {
            @Override
            public void onCLick(int pos, String date, int realPos) {
                callback.onMonthSelected(realPos + 1, date);
                SelectedMonth = realPos + 1;

                tvDate.setText(date);

                try {
                    // The day list and the day adapter's selection strings follow the new month.
                    adaptar.setDate(Provider.getDateList(SelectedMonth, SelectedYear));
                    adaptar.setData(SelectedDay + "", SelectedMonth + "", SelectedYear + "");

                    rec_day.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isMonthVisible = false;
                rec_month.setVisibility(GONE);
                rec_year.setVisibility(GONE);
            }
        });
        rec_month.setAdapter(adaptar1);


        yearList = Provider.getYearList(startYear, endYear, context);

        rec_year.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


        // Year taps get the list position as pos and the year itself as realPos; the new year is
        // highlighted first, then reported, and the day list is rebuilt for the selected month in
        // that year.
        adaptar2 = new YearAdapter(yearList, new CalenderClickInterface() {
            @Override
            public void onCLick(int pos, String date, int realPos) {
                adaptar2.setYear(realPos);
                callback.onYearSelected(pos, realPos);
                SelectedYear = realPos;

                tv_cal_year.setText(SelectedYear + "");

                try {
                    adaptar.setDate(Provider.getDateList(SelectedMonth, SelectedYear));
                    adaptar.setData(SelectedDay + "", SelectedMonth + "", SelectedYear + "");
                    rec_day.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isMonthVisible = false;
                rec_month.setVisibility(GONE);
                rec_year.setVisibility(GONE);
            }
        });
        rec_year.setAdapter(adaptar2);
        adaptar2.setYear(SelectedYear);

        // Scrolls the year row to the index Provider.getpos returns for the current year.
        rec_year.scrollToPosition(Provider.getpos(SelectedYear, yearList));

        // In both branches the month highlight is resynced to SelectedMonth - 1, so it reflects
        // changes made by taps or setSelection.
        frame_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMonthVisible) {
                    isMonthVisible = false;
                    adaptar1.setPos(SelectedMonth - 1);
                    rec_month.setVisibility(GONE);
                    rec_year.setVisibility(GONE);
                } else {
                    isMonthVisible = true;
                    adaptar1.setPos(SelectedMonth - 1);
                    rec_month.setVisibility(VISIBLE);
                    rec_year.setVisibility(VISIBLE);
                }
            }
        });
    }

    public void setMonth(String month) {
        if (tvDate != null) {
            tvDate.setText(month);
        }
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public String getTodayDate() {
        return Provider.getTodayDate();
    }

    /**
     * Unpadded day-month-year, e.g. day 5 of month 3 in 2019 gives "5-3-2019".
     */
    public String getSelectedDate() {
        return SelectedDay + "-" + SelectedMonth + "-" + SelectedYear;
    }

    /**
     * Expects a one-based month: it reloads the days for that month and year, scrolls to the day,
     * moves all three highlights and updates both labels, without notifying the callback. A month
     * outside the month list makes monthList.get throw, which the outer catch swallows after the
     * earlier updates have already happened.
     */
    public void setSelection(int day, int month, int year) {
        try {
            SelectedDay = day;
            SelectedMonth = month;
            SelectedYear = year;

            if (adaptar != null && adaptar2 != null && adaptar1 != null) {
                try {
                    adaptar.setDate(Provider.getDateList(SelectedMonth, SelectedYear));
                    rec_day.scrollToPosition(SelectedDay - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adaptar.setData(SelectedDay + "", SelectedMonth + "", SelectedYear + "");
                adaptar1.setPos(SelectedMonth - 1);
                adaptar2.setYear(year);

                try {
                    tv_cal_year.setText(SelectedYear + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            List<String> monthList = Provider.getMonthList();
            String s = monthList.get(month - 1);
            tvDate.setText(s);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the year row's range: the end is Provider's current year when isEndToCurrent is
     * true, otherwise currentYear; e.g. (2015, 2018, false) asks Provider for 2015 to 2018.
     * SelectedYear is not changed.
     */
    public void setYear(int startYear, int currentYear, boolean isEndToCurrent) {
        try {
            this.startYear = startYear;

            if (isEndToCurrent) {
                this.endYear = Provider.getCurrentYear();
            } else {
                this.endYear = currentYear;
            }

            this.yearList = Provider.getYearList(this.startYear, this.endYear, context);

            try {
                tv_cal_year.setText(SelectedYear + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            adaptar2.setYearList(yearList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
