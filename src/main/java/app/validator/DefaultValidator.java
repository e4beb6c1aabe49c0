package app.validator;

import java.util.regex.Pattern;

/** Shared format checks for the validators. */
final class DefaultValidator {

    /** A local part, an at sign and a domain of dot-separated labels. */
    private static final Pattern EMAIL_ADDRESS = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private DefaultValidator() {
    }

    static boolean isEmailAddress(String text) {
        return text != null && EMAIL_ADDRESS.matcher(text).matches();
    }
}
