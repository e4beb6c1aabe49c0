/*
 * Turns loosely formatted number text into a BigDecimal, falling back to zero, with a logged
 * message, for text it cannot parse, and to zero for null or empty text.
 */
package app.validator;

import android.text.TextUtils;

import app.util.Logger2;

import java.math.BigDecimal;

public class NumberParser {
    public static BigDecimal parseNumber(String number) {
        BigDecimal value = null;

        if(TextUtils.isEmpty(number)) {
            number = "0";
        }

        if(number.contains(",")) {
            number = number.replace(",", ".");
        }

        // Removes each character that is neither digit nor dot, plus one dot just before it:
        // "12,50 EUR" becomes "12.50 EUR", then "12.50".
        number = number.replaceAll("[\\.,]?[^\\d.]", "");

        try {
            value = new BigDecimal(number);
        }
        catch (NumberFormatException e) {
            Logger2.error(String.format("Could not format number, %s", e.getMessage()));
        }

        if(value == null) {
            value = new BigDecimal(0);
        }

        return value;
    }

}
