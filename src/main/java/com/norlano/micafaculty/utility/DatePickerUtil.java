/*
 * Shows date picker dialogs that open on a date parsed from text and return the chosen day,
 * formatted with the same pattern, through CustomClickListener. getDateDialog can set a minimum
 * from a dd-MM-yyyy reference date; getDateDialog2 limits the choice to the year that starts at
 * that reference. In birthday mode the dialog opens 18 years back when the input is today or
 * cannot be parsed, and DatePickerView puts back the previous day when a picked year plus 18 is
 * past the current year. The private millis helpers parse the reference date and return 0 when
 * parsing fails.
 */
package com.norlano.micafaculty.utility;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerUtil {

    /**
     * Opens a date dialog; a non-empty refDate (dd-MM-yyyy) becomes the minimum selectable date.
     */
    @SuppressLint("NewApi")
    public static void getDateDialog(Context ctx, String tv, boolean birthday, final CustomClickListener target, final String format, String refDate) {
        // A tv that is null or does not parse in format yields the current moment, so the birthday
        // check below also shifts unparsable input.
        Calendar mcurrentDate = getDateFromString(tv, format);

        Calendar cal = Calendar.getInstance();
        // Only an exact match on today's year, month and day shifts the date, so a parsed
        // yesterday stays as it is, while today moves to the same day and month 18 years earlier.
        if (birthday && (mcurrentDate.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && (mcurrentDate.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) //subtracting 18years from current date as default
                && mcurrentDate.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)))
            mcurrentDate.add(Calendar.YEAR, -18);


        // Both branches build the same dialog and apply the same limit, so the version check
        // changes nothing in the code here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            DatePickerView mDatePicker = new DatePickerView(ctx, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth,
                                      int selectedday) {

                    // Time.set takes a zero-based month, as DatePicker reports it, and clears the
                    // time of day, so the millis are local midnight of the chosen day; formatting
                    // with the caller's pattern lets the text go back in as tv next time.
                    Time chosenDate = new Time();
                    chosenDate.set(selectedday, selectedmonth, selectedyear);
                    long dateInMillis = chosenDate.toMillis(true);
                    CharSequence strDate = DateFormat.format(format, dateInMillis);
                    target.onClick(strDate.toString());
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DATE), birthday);

            // A null or empty refDate leaves the picker without a minimum; any exception while
            // applying it is printed, and the dialog still opens.
            if (refDate != null) {
                try {
                    if (!refDate.equalsIgnoreCase("")) {

                        long millis = getDateToMillis(refDate);
                        // The minimum lands one second past local midnight of refDate; if refDate
                        // fails to parse, getDateToMillis returns 0 and the minimum becomes 1000
                        // ms after the epoch.
                        mDatePicker.getDatePicker().setMinDate(millis + 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            mDatePicker.show();

        } else {
            // Same dialog and minimum-date handling as the branch above.
            DatePickerView mDatePicker = new DatePickerView(ctx, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth,
                                      int selectedday) {

                    Time chosenDate = new Time();
                    chosenDate.set(selectedday, selectedmonth, selectedyear);
                    long dateInMillis = chosenDate.toMillis(true);
                    CharSequence strDate = DateFormat.format(format, dateInMillis);

                    target.onClick(strDate.toString());
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DATE), birthday);

            if (refDate != null) {
                try {
                    if (!refDate.equalsIgnoreCase("")) {
                        long millis = getDateToMillis(refDate);
                        mDatePicker.getDatePicker().setMinDate(millis + 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mDatePicker.show();
        }

    }

    /**
     * Parses a date string into a Calendar, falling back to the current date.
     *
     * @param strDate
     * @param format
     * @return date
     */
    public static Calendar getDateFromString(String strDate, String format) {

        // Built outside the try, so a null or invalid format throws to the caller instead of
        // falling back.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        try {
            // The formatter is lenient and parse may stop before the end of the text, so a day 31
            // in month 02 rolls over into March instead of failing, and trailing text is ignored.
            Date date = sdf.parse(strDate);
            cal.setTime(date);
            return cal;
        } catch (Throwable e) {

            // Any Throwable, including one from a null strDate, returns a fresh calendar set to
            // now.
            return Calendar.getInstance();
        }
    }

    /**
     * Receives the chosen date, already formatted with the caller's pattern.
     */
    public interface CustomClickListener {
        void onClick(String valuetoset);
    }

    /**
     * Datepickerview which has customized date settings
     */
    private static class DatePickerView extends DatePickerDialog {

        /**
         * Title pattern shown while a birth date is being picked.
         */
        private final String format = "EEE, MMM dd, yyyy";
        /**
         * year, month and day hold the last accepted date, with a zero-based month; onDateChanged
         * restores them when a pick is rejected.
         */
        int day;
        boolean isBirthDate = false;
        int year;
        int month;

        public DatePickerView(Context context, int theme, OnDateSetListener callBack,
                              int year, int monthOfYear, int dayOfMonth, boolean isBirthDate) {
            super(context, theme, callBack, year, monthOfYear, dayOfMonth);
            this.year = year;
            this.month = monthOfYear;
            this.day = dayOfMonth;

            this.isBirthDate = isBirthDate;
        }

        public DatePickerView(Context context, OnDateSetListener callBack,
                              int year, int monthOfYear, int dayOfMonth, boolean isBirthDate) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
            this.year = year;
            this.month = monthOfYear;
            this.day = dayOfMonth;
            this.isBirthDate = isBirthDate;
        }

        /**
         * When isBirthDate is false this override does nothing. Otherwise the pick plus 18 years
         * is compared by year only: in current year Y, a day in Y-17 gives Y+1 and is rejected,
         * while any day in Y-18, even one whose 18th birthday comes later this year, gives Y and
         * is kept.
         */
        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {

            if (isBirthDate) {
                String formattedDate;
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day);
                cal.add(Calendar.YEAR, 18);
                Calendar now = Calendar.getInstance();

                // Dates less than 18 years ago are rejected and the previous date restored
                if (cal.get(Calendar.YEAR) > now.get(Calendar.YEAR)) {

                    // Re-initialising with this as the listener puts the picker back on the last
                    // accepted date and keeps later changes coming here.
                    view.init(this.year, this.month, this.day, this);

                    Calendar c = Calendar.getInstance();
                    c.set(this.year, this.month, this.day);
                    formattedDate = DateFormat.format(format, c).toString();
                    setTitle(formattedDate);
                } else {
                    // An accepted pick becomes the date to restore next time; the title then shows
                    // it in the pattern above.
                    this.year = year;
                    this.month = month;
                    this.day = day;
                    view.init(year, month, day, this);

                    Calendar c = Calendar.getInstance();
                    c.set(year, month, day);
                    formattedDate = DateFormat.format(format, c).toString();
                    setTitle(formattedDate);

                }
            }
        }
    }

    /**
     * Parses dd-MM-yyyy in the default locale to local midnight in millis, and returns 0 when
     * strDate is null or does not parse.
     */
    private static long getDateToMillis(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        long timeInMilliseconds = 0;
        try {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(simpleDateFormat.parse(strDate));

            mCalendar.add(Calendar.DATE, 0);
            Date mDate = mCalendar.getTime();
            timeInMilliseconds = mDate.getTime();
            // Logs the input string, not the computed millis.
            System.out.println("Date in milli :: " + strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeInMilliseconds;
    }

    /**
     * Opens a date dialog; a non-empty refDate (dd-MM-yyyy) limits the range to one year starting at refDate.
     */
    public static void getDateDialog2(Context ctx, String tv, boolean birthday, final CustomClickListener target, final String format, String refDate) {
        // Opens the dialog on the same start date as getDateDialog; only the limits taken from
        // refDate differ.
        Calendar mcurrentDate = getDateFromString(tv, format);

        Calendar cal = Calendar.getInstance();
        if (birthday && (mcurrentDate.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && (mcurrentDate.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) //subtracting 18years from current date as default
                && mcurrentDate.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)))
            mcurrentDate.add(Calendar.YEAR, -18);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            DatePickerView mDatePicker = new DatePickerView(ctx, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth,
                                      int selectedday) {

                    Time chosenDate = new Time();
                    chosenDate.set(selectedday, selectedmonth, selectedyear);
                    long dateInMillis = chosenDate.toMillis(true);
                    CharSequence strDate = DateFormat.format(format, dateInMillis);
                    target.onClick(strDate.toString());
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DATE), birthday);

            if (refDate != null) {
                try {
                    if (!refDate.equalsIgnoreCase("")) {

                        // For a refDate D, the picker allows D through the same day one year
                        // later, each bound one second past local midnight; an unparsable refDate
                        // puts both bounds at 1000 ms after the epoch.
                        long millis = getDateToMillis2(refDate);
                        long mills = getDateToMillisReschedule(refDate);
                        // Both bounds are set inside one try, so an exception from setting the
                        // maximum skips the minimum.
                        mDatePicker.getDatePicker().setMaxDate(millis + 1000);
                        mDatePicker.getDatePicker().setMinDate(mills + 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            mDatePicker.show();

        } else {
            DatePickerView mDatePicker = new DatePickerView(ctx, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth,
                                      int selectedday) {

                    Time chosenDate = new Time();
                    chosenDate.set(selectedday, selectedmonth, selectedyear);
                    long dateInMillis = chosenDate.toMillis(true);
                    CharSequence strDate = DateFormat.format(format, dateInMillis);

                    target.onClick(strDate.toString());
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DATE), birthday);

            if (refDate != null) {
                try {
                    if (!refDate.equalsIgnoreCase("")) {
                        long millis = getDateToMillis2(refDate);
                        long mills = getDateToMillisReschedule(refDate);
                        mDatePicker.getDatePicker().setMaxDate(millis + 1000);
                        mDatePicker.getDatePicker().setMinDate(mills + 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mDatePicker.show();
        }

    }

    /**
     * Parses like getDateToMillis and then adds one year; Calendar.add keeps the day in range, so
     * 29-02 of a leap year becomes 28-02 of the next year.
     */
    private static long getDateToMillis2(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        long timeInMilliseconds = 0;
        try {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(simpleDateFormat.parse(strDate));

            mCalendar.add(Calendar.YEAR, 1);
            Date mDate = mCalendar.getTime();
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeInMilliseconds;
    }

    /**
     * Returns local midnight of the date with no shift, the lower bound in getDateDialog2, or 0
     * when parsing fails.
     */
    private static long getDateToMillisReschedule(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        long timeInMilliseconds = 0;
        try {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(simpleDateFormat.parse(strDate));

            Date mDate = mCalendar.getTime();
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeInMilliseconds;
    }
}
