/*
 * Contract for the validators: validate runs the checks, then getErrorIds and getErrorCode expose
 * the results.
 */
package app.validator;

public interface Validator {
     boolean validate();
     int[] getErrorIds();
     int getErrorCode();
}
