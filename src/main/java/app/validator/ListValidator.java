/*
 * Checks an array of strings for empty entries and for values a supplied TextValidator rejects,
 * gathering codes 1 and 8 in the inherited error list.
 */
package app.validator;

public class ListValidator extends ValidatorBase {

    private TextValidator bannedChecker;
    private String[] values;
    public ListValidator(TextValidator bannedChecker, String[] values) {
        this.values = values;
        this.bannedChecker = bannedChecker;
    }

    @Override
    public boolean validate() {
        // Both checks always run, so one call can record both 1 and 8.
        boolean valid = true;

        if(hasEmptyValue(values)) {
            valid = false;
        }

        if(containsBanned(values)) {
            valid = false;
        }

        return valid;
    }

    /**
     * An empty array counts as empty; the loop stops at the first null or empty entry. values must
     * be non-null.
     */
    boolean hasEmptyValue(String [] values) {
        boolean hasEmpty = false;

        if(values.length == 0) {
            addError(1);
            hasEmpty = true;
        }
        else {
            for (String value : values) {
                if (isNullOrEmpty(value)) {
                    hasEmpty = true;
                    addError(1);

                    break;
                }
            }
        }

        return hasEmpty;
    }

    boolean containsBanned(String [] values) {
        boolean contains = false;

        for (String value : values) {
            // Every non-null value is checked, but addError keeps a single 8 however many values fail.
            if(value != null && bannedChecker.isInvalid(value)) {
                contains = true;
                addError(8);
            }
        }

        return contains;
    }
}
