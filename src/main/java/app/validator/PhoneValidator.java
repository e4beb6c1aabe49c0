/*
 * Accepts seven-digit numbers or ten digits with an optional parenthesised area code, as a
 * Validator on phone or value by value through isInvalid.
 */
package app.validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator extends ValidatorBase implements TextValidator {
    String phone;

    public static boolean isValidPhone(String phone) {
        // "(555) 123-4567", "555-123-4567" and "1234567" match; a leading country code does not.
        String pattern = "^(\\(?(\\d{3})\\)?[- ]?)?(\\d{3})[- ]?(\\d{4})$";
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher matcher = pattern1.matcher(phone);

        return matcher.matches();
    }

    @Override
    public boolean validate() {
        boolean valid = false;

        // Code 1 for null or empty, 6 for a bad format.
        if (isEmpty()) {
            addError(1);
        } else if (!isValidPhone(phone)) {
            addError(6);
        }  else {
            valid = true;
        }

        return valid;
    }

    @Override
    public boolean isInvalid(String value) {
        return !isValidPhone(value);
    }

    boolean isEmpty() {
        return !(isNonEmpty(phone));
    }
}
