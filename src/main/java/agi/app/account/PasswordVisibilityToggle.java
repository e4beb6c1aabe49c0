package agi.app.account;

import agi.app.R;

import android.content.res.Resources;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Simple UX helper class to toggle the visibility of password fields.
 */
public class PasswordVisibilityToggle {

    private final Resources resources;
    private final String showLabel;
    private final String hideLabel;

    public PasswordVisibilityToggle(Resources resources) {
        this.resources = resources;
        // The labels are loaded once. The toggle compares the button text against them, so the
        // button must start with one of these strings.
        showLabel = this.resources.getString(R.string.account_password_show);
        hideLabel = this.resources.getString(R.string.account_password_hide);
    }

    /**
     * Switches the input between a hidden and a visible password and updates
     * the button label to match.
     */
    public void togglePasswordVisibility(TextView button, EditText input) {
        // The current state is read from the button label. Only text equal to showLabel, ignoring
        // case, reveals the password; any other text hides it.
        CharSequence label = button.getText();
        if (showLabel.equalsIgnoreCase(label.toString())) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            button.setText(hideLabel);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            button.setText(showLabel);
        }
    }
}
