/*
 * Base for this package's validators: holds the latest error code and a list of distinct codes,
 * plus shared null, empty, ASCII, email, password and length checks. Subclasses call addError
 * while validating, and callers read the outcome through getErrorIds and getErrorCode.
 */
package app.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ValidatorBase implements Validator {

    /**
     * 0 until a validator resets it; subclasses set -1 for "no error", and addError overwrites it
     * with the latest code.
     */
    protected int errorCode;
    protected List<Integer> errors;

    ValidatorBase() {
        errorCode = 0;
        errors = new ArrayList<Integer>();
    }

    public static boolean isAscii(String text) {
        boolean valid = false;
        if(text != null) {
            Pattern p = Pattern.compile("\\A\\p{ASCII}*\\z");
            Matcher matcher = p.matcher(text);
            valid = matcher.matches();
        }

        return valid;
    }

    /**
     * Clears errors and always fails, leaving errorCode unchanged.
     */
    @Override
    public boolean validate() {
        errors = new ArrayList<Integer>();

        return false;
    }

    @Override
    public int[] getErrorIds() {
        return toIntArray(errors);
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public final boolean isNotNull(Object value) {
        return value != null;
    }

    public final boolean isNonEmpty(String str)
    {
        boolean nonNull = isNotNull(str);
        boolean nonEmpty = !"".equals(str);
        return nonNull && nonEmpty;
    }

    /**
     * Each code is kept once in first-seen order, while errorCode always takes the latest one:
     * addError(8) twice then addError(1) gives errors [8, 1] and errorCode 1.
     */
    void addError(int errorCode) {
        if(errors == null) {
            errors = new ArrayList<Integer>();
        }
        if (errors.indexOf(errorCode) == -1) {
            errors.add(errorCode);
        }
        this.errorCode = errorCode;
    }

    public static boolean isValidEmail(String email)
    {
        return DefaultValidator.isEmailAddress(email);
    }

    /**
     * Only the characters are checked; length is left to isShorterThan.
     */
    public static boolean isValidPassword(String pass)
    {
        return AsciiValidator.isAsciiOnly(pass);
    }

    /**
     * value must be non-null.
     */
    protected boolean isShorterThan(String value, int minLength ) {
        return  value.length() < minLength;
    }

    protected int[] toIntArray(List<Integer> integerList) {
        int[] integerArray = new int[integerList.size()];
        for(int i = 0; i < integerArray.length; i++) {
            integerArray[i] = integerList.get(i);
        }
        return integerArray;
    }
    boolean isNullOrEmpty(String value) {
        return value == null || value.equals("");
    }

}
