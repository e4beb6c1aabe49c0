package agi.app.send;

import agi.apiclient.content.Account;
import app.validator.TextValidator;

import android.content.Context;

/**
 * Describes one recipient field: its config key, how input is validated, and which error text to
 * show.
 */
public interface RecipientFormConfig {
    /**
     * The key associated with the recipient configuration
     * @return  Should match what was put in the config
     */
    String getKey();

    /**
     * The text validator to be applied to the form
     * @return `TextValidator`
     */
    TextValidator createValidator();

    /**
     * Displayed when there was an error
     * @param context
     * @param args additional parameters used to resolve the message
     * @return Error message to present to the user
     */
    String getErrorMessage(Context context, int[] args);

    @Deprecated
    String getSummary(Context context, Account account);
}
