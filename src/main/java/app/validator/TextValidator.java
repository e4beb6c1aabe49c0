/*
 * Adds a per-value check, which ListValidator uses to flag rejected entries.
 */
package app.validator;

public interface TextValidator extends Validator{
    public boolean isInvalid(String s);
}
