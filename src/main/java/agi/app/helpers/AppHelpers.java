package agi.app.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time helpers. Dates are written M/d/yyyy (month first, 1-based), the form that
 * DraftSendTask parses for delivery dates and the account processors split on "/".
 */
public class AppHelpers {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * False when either date is null.
     */
    public static boolean isSameDay(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param month 0-based, as Calendar.MONTH; (2030, 11, 25) gives "12/25/2030".
     */
    public static String formatDate(int year, int month, int day) {
        return (month + 1) + "/" + day + "/" + year;
    }

    /** Today, M/d/yyyy. */
    public static String currentDeliveryDate() {
        return new SimpleDateFormat("M/d/yyyy").format(new Date(currentTimeMillis()));
    }

    public static String getDefaultDeliveryDate() {
        return currentDeliveryDate();
    }
}
