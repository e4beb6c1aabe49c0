/*
 * Validates sign-up input: five required strings, password length and equality, email format,
 * ASCII password, birthday presence and minimum age. validate clears errors and checks in a fixed
 * order; with collectAllErrors false it returns at the first failure, leaving one code, otherwise
 * it records every failure and passes only if none occurred. Later checks guard on non-empty
 * values or a non-null birthday, so a missing field yields code 1 or 9 rather than an exception.
 */
package app.validator;

import java.util.ArrayList;
import java.util.Calendar;

public class RegistrationValidator extends ValidatorBase
{
    String firstName;
    String lastName;
    String email;
    String password;
    String confirmPassword;
    int minAge;
    Calendar birthday;
    /**
     * Per instance, so each validator keeps the minimum it was constructed with.
     */
    int minPasswordLength = 1;
    boolean collectAllErrors;

    public RegistrationValidator(String email, String firstName, String lastName, String password, String confirmPassword, Calendar birthday, int minAge, int minPasswordLength)
    {
        this.birthday = null;
        collectAllErrors = false;
        this.minAge = minAge;
        this.birthday = birthday;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.minPasswordLength = minPasswordLength;
    }

    /**
     * The other constructor leaves collectAllErrors false.
     */
    public RegistrationValidator(String email, String firstName, String lastName, String password, String confirmPassword, Calendar birthday, int minAge, int minPasswordLength, boolean collectAllErrors)
    {
        this(email, firstName, lastName, password, confirmPassword, birthday, minAge, minPasswordLength);
        this.collectAllErrors = collectAllErrors;
    }

    public boolean validate()
    {
        errors = new ArrayList();
        errorCode = -1;
        if(hasEmptyFields())
        {
            addError(1);
            if(!collectAllErrors)
                return false;
        }
        // Codes 27 and 28 mean password or confirmation is shorter than minPasswordLength, 3 that
        // they differ.
        if(isNonEmpty(password) && isShorterThan(password, minPasswordLength))
        {
            addError(27);
            if(!collectAllErrors)
                return false;
        }
        if(isNonEmpty(confirmPassword)&& isShorterThan(confirmPassword, minPasswordLength)) {
            addError(28);
            if(!collectAllErrors)
                return false;
        }
        if(isNonEmpty(password) && isNonEmpty(confirmPassword) && !isEqualTo(password, confirmPassword) )
        {
            addError(3);
            if(!collectAllErrors)
                return false;
        }
        // Code 11 is a bad email format, 12 a non-ASCII password.
        if(isNonEmpty(email) && !isValidEmail(email))
        {
            addError(11);
            if(!collectAllErrors)
                return false;
        }
        if(isNonEmpty(password) && !isValidPassword(password))
        {
            addError(12);
            if(!collectAllErrors)
                return false;
        }
        // Code 9 is a missing birthday, 5 too young.
        if(isBirthdayMissing())
        {
            addError(9);
            if(!collectAllErrors)
                return false;
        }
        if(birthday != null && !isOldEnough(birthday, minAge))
        {
            addError(5);
            if(!collectAllErrors)
                return false;
        }
        return errors.size() == 0;
    }

    boolean hasEmptyFields()
    {
        return !isNonEmpty(email) || !isNonEmpty(firstName) || !isNonEmpty(lastName) || !isNonEmpty(password) || !isNonEmpty(confirmPassword);
    }

    boolean isBirthdayMissing()
    {
        return !isNotNull(birthday);
    }

    /**
     * The cutoff is today's date minAge years back, keeping the current time of day, and birthdays
     * before or equal to it pass; minAge 0 or less always passes. With minAge 18, a birthday on
     * today's day and month 18 years ago at midnight passes, since it lies before the cutoff.
     */
    public static boolean isOldEnough(Calendar birthday, int minAge)
    {
        Calendar earliestBirthday = Calendar.getInstance();
        earliestBirthday.set(earliestBirthday.get(Calendar.YEAR) - minAge, earliestBirthday.get(Calendar.MONTH), earliestBirthday.get(Calendar.DAY_OF_MONTH));
        return minAge <= 0 || birthday.before(earliestBirthday) || birthday.equals(earliestBirthday);
    }

    /**
     * Case-sensitive; p1 must be non-null.
     */
    public static boolean isEqualTo(String p1, String p2)
    {
        return p1.equals(p2);
    }
}
