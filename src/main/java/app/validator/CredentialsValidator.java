/*
 * Checks an email and password pair and reports one errorCode: 1 if either is null or empty, 11
 * for a bad email, 12 for a non-ASCII password, -1 when valid.
 */
package app.validator;

public class CredentialsValidator extends ValidatorBase {
    String email;
    String password;


    public CredentialsValidator(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public boolean validate() {
        boolean valid = false;

        if (hasEmptyFields()) {
            errorCode = 1;
        } else if (!isValidEmail(email)) {
            errorCode = 11;
        } else if (!isValidPassword(password)) {
            errorCode = 12;
        } else {
            errorCode =  -1;
            valid = true;
        }

        return valid;
    }

    boolean hasEmptyFields() {
        return !(isNonEmpty(email) && isNonEmpty(password));
    }

    /**
     * Always empty, since validate sets errorCode without calling addError.
     */
    @Override
    public int[] getErrorIds() {
        return new int[0];
    }
}
