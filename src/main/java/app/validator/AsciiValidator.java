/*
 * Accepts only all-ASCII text, either as a whole Validator on its text field or value by value
 * through isInvalid.
 */
package app.validator;

public class AsciiValidator extends ValidatorBase implements TextValidator {

    String text;

    public static boolean isAsciiOnly(String text) {
        return  text.matches("\\A\\p{ASCII}*\\z");
    }

    @Override
    public boolean validate() {
        boolean valid = false;

        // Sets errorCode directly, 1 for null or empty, 12 for non-ASCII, -1 when valid; the error
        // list stays empty.
        if (isEmpty()) {
            errorCode = 1;
        } else if (!isAsciiOnly(text)) {
            errorCode = 12;
        } else {
            errorCode =  -1;
            valid = true;
        }

        return valid;
    }

    @Override
    public boolean isInvalid(String value) {
        return !isAsciiOnly(value);
    }

    boolean isEmpty() {
        return !(isNonEmpty(text));
    }
}
