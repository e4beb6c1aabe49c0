/*
 * Sorts Friend objects for birthday reminders. Friends with a birthday come before friends without
 * one. Birthdays are ordered by compareMonthDay, and ties are broken by last name and then first
 * name, both ignoring case.
 */
package agi.facebook.reminders;

import agi.facebook.data.Friend;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;

public class BirthdayComparator implements Comparator
{
    @Override
    public int compare(Object lhs, Object rhs)
    { return compareFriends((Friend) lhs, (Friend) rhs); }

    public int compareFriends(Friend lhs, Friend rhs)
    {
        String lhsStr = lhs.getBirthday();
        String rhsStr = rhs.getBirthday();

        int result;

        // A missing birthday sorts last: a null left side returns 1 and a null right side returns
        // -1.
        if (lhsStr == null && rhsStr != null)
            result = 1;

        else if (lhsStr != null && rhsStr == null)
            result = -1;

        else {
            // When both birthdays are null the result starts at 0, so the names alone decide the
            // order.
            if (lhsStr == null && rhsStr == null)
                result = 0;

            else
                result = compareMonthDay(lhsStr, rhsStr);

            // compareNames calls a method on the left name, so a null last or first name on the
            // left throws when the names are compared.
            if (result == 0)
                result = compareNames(lhs.getLastName(), rhs.getLastName());

            if (result == 0)
                result = compareNames(lhs.getFirstName(), rhs.getFirstName());
        }

        return result;
    }

    // Birthdays today come first, then upcoming ones, then those already past this year.
    public static int compareMonthDay(String lhs, String rhs)
    {
        int result;

        try {
            DateFormat sdf = new SimpleDateFormat("MM/dd");
            // Today is formatted to MM/dd and parsed back. This gives it the same default year and
            // a midnight time as the parsed birthdays, so equals and before/after compare month
            // and day only.
            java.util.Date today = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
            java.util.Date lhsDate = sdf.parse(lhs);
            java.util.Date rhsDate = sdf.parse(rhs);

            if (lhsDate.equals(today) && rhsDate.equals(today))
                result = 0;

            else if (lhsDate.equals(today) && ! rhsDate.equals(today))
                result = -1;

            else if (! lhsDate.equals(today) && rhsDate.equals(today))
                result = 1;

            else if (lhsDate.before(today) && rhsDate.after(today))
                result = 1;

            else if (lhsDate.after(today) && rhsDate.before(today))
                result = -1;

            else if (lhsDate.before(rhsDate))
                result = -1;


            else if (lhsDate.after(rhsDate))
                result = 1;

            else
                result = 0;
        }
        catch(ParseException todo) { result = 0; }

        return result;
    }

    public static int compareNames(String lhs, String rhs)
    {
        // Case is ignored, so "smith" and "Smith" compare as equal and first names then decide.
        return lhs.compareToIgnoreCase(rhs);
    }
}
