/*
 * Static helpers that convert date strings between SimpleDateFormat patterns and count whole years
 * between two dates. Each call builds a new formatter in the default locale and time zone. When
 * parsing fails, the stack trace is printed and the input text is returned, except in parseDate,
 * which returns null.
 */
package vn.com.solrirex.mobile.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    /**
     * Pattern strings for callers to pass to reformatDate. Both are public and not final, so any
     * class can reassign them.
     */
    public static String dateFormatDashed = "dd-MMM-yyyy";
    public static String dateFormat = "dd/MM/yyyy";

    public static String formatMonthYear(String textDate) {
        String startDateString = textDate;
        DateFormat df = new SimpleDateFormat("yyyymm");
        Date startDate;
        try {
            startDate = df.parse(startDateString);
            return new SimpleDateFormat("mm/yy").format(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // On failure the input is returned unchanged, so callers cannot tell a formatted
            // result from a rejected one.
            return textDate;
        }
    }

    /**
     * Keeps the leading yyyy-MM-dd part of an ISO timestamp, dropping any time and zone, and
     * outputs dd/MM/yyyy. Input rejected by AppUtils.isNull yields "". Input needs at least ten
     * characters: otherwise substring throws StringIndexOutOfBoundsException, which the
     * ParseException handler does not catch.
     */
    public static String formatIsoDate(String textDate) {
        String result = textDate;
        if (!AppUtils.isNull(textDate)) {
            String startDateString = textDate;
            startDateString = startDateString.substring(0, 10);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate;
            try {
                startDate = df.parse(startDateString);
                result = new SimpleDateFormat("dd/MM/yyyy").format(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
                result = textDate;
            }

        } else {
            result = "";
        }
        return result;
    }

    public static String reformatDate(String textDate, String currentFormat, String newFormat) {
        String startDateString = textDate;
        DateFormat df = new SimpleDateFormat(currentFormat);
        Date startDate;
        try {
            startDate = df.parse(startDateString);
            return new SimpleDateFormat(newFormat).format(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return textDate;
        }
    }

    /**
     * Counts completed years. The raw year difference is reduced by one when the second date falls
     * before the anniversary of the first. For example, with first at month 6 day 15 and second at
     * month 6 day 14 ten years later, diff goes from 10 to 9. On day 15 it stays 10.
     */
    public static int getYearsBetween(Date firstDate, Date secondDate) {
        Calendar firstCalendar = DateUtils.toCalendar(firstDate);
        Calendar secondCalendar = DateUtils.toCalendar(secondDate);
        int diff = secondCalendar.get(Calendar.YEAR) - firstCalendar.get(Calendar.YEAR);
        if (firstCalendar.get(Calendar.MONTH) > secondCalendar.get(Calendar.MONTH) ||
                (firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH) && firstCalendar.get(Calendar.DATE) > secondCalendar.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    public static Calendar toCalendar(Date date) {
        // Locale.US only fixes the week rules; the time zone is still the device default, which
        // decides the year, month and day compared above.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    public static Date parseDate(String textDate) {
        Date startDate;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        try {
            startDate = format.parse(textDate);
            return startDate;
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers must handle null when the text does not match dd/MM/yyyy.
            return null;
        }
    }

}
