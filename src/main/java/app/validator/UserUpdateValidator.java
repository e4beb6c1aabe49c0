/*
 * Validates one part of a profile update at a time, chosen by ValidationTypes: name, email with
 * confirmation, password with confirmation, or birthday with minimum age. The constructor stores
 * its two strings in the fields for that type, and validate switches on the same type. Every
 * failing check is recorded with no early return, and validate passes only when errors stays
 * empty.
 */
package app.validator;

import java.util.ArrayList;
import java.util.Calendar;

public class UserUpdateValidator extends ValidatorBase
{
    String firstName, lastName, email, confirmEmail, password, confirmPassword;
    int minAge;
    ValidationTypes type;
    /**
     * Per instance, so each validator keeps the minimum it was constructed with.
     */
    int minPasswordLength = 1;
    Calendar birthday = null;
    public enum ValidationTypes {NAME_VALIDATION, EMAIL_VALIDATION, PASSWORD_VALIDATION, BIRTHDAY_VALIDATION}

    /**
     * For BIRTHDAY_VALIDATION both strings are dropped and birthday stays null, so validate adds
     * code 9.
     */
    public UserUpdateValidator(String s, String s1, UserUpdateValidator.ValidationTypes validationtypes)
    {
        switch(validationtypes)
        {
            case NAME_VALIDATION:
                firstName = s;
                lastName = s1;
                break;
            case EMAIL_VALIDATION:
                email = s;
                confirmEmail = s1;
                break;
            case PASSWORD_VALIDATION:
                password = s;
                confirmPassword = s1;
                break;
        }
        type = validationtypes;
    }

    public UserUpdateValidator(String s, String s1, UserUpdateValidator.ValidationTypes validationtypes, int i)
    {
        this(s, s1, validationtypes);
        minPasswordLength = i;
    }

    /**
     * minAge of 0 or less lets any non-null birthday pass.
     */
    public UserUpdateValidator(Calendar calendar, int i)
    {
        birthday = calendar;
        minAge = i;
        type = ValidationTypes.BIRTHDAY_VALIDATION;
    }

    public boolean validate()
    {
        errors = new ArrayList();
        errorCode = -1;
        switch(type)
        {
            case NAME_VALIDATION:
                if(!isNonEmpty(firstName) || !isNonEmpty(lastName))
                    addError(10);
                break;
            // If either field is null or empty only 34 is recorded; otherwise 11 and 7 may both
            // be.
            case EMAIL_VALIDATION:
                if (isNonEmpty(email) && isNonEmpty(confirmEmail)) {
                    if (!isValidEmail(email)) {
                        addError(11);
                    }

                    if (!RegistrationValidator.isEqualTo(email, confirmEmail)) {
                        addError(7);
                    }
                }
                else {
                   addError(34) ;
                }
                break;
            // Codes 12 non-ASCII, 27 or 28 too short, 13 either empty, 3 mismatch; with minimum 8,
            // "abc" against "abd" records 27, 28 and 3, leaving errorCode 3.
            case PASSWORD_VALIDATION:
                if(!isValidPassword(password))
                    addError(12);
                if(isShorterThan(password, minPasswordLength))
                    addError(27);
                if(isShorterThan(confirmPassword, minPasswordLength))
                    addError(28);
                if(!isNonEmpty(password) || !isNonEmpty(confirmPassword))
                    addError(13);
                if(!RegistrationValidator.isEqualTo(password, confirmPassword))
                    addError(3);
                break;
            case BIRTHDAY_VALIDATION:
                if(!isNotNull(birthday))
                    addError(9);
                if(birthday != null && !RegistrationValidator.isOldEnough(birthday, minAge))
                    addError(5);
                break;
        }
        return errors.size() == 0;
    }
}
