/*
 * Password-change screen subclass that, beyond titling the action bar and binding the privacy
 * link, wires one eye icon to each of the two password fields. Each icon gets its own
 * PasswordVisibilityToggle built from the activity's resources plus the message and input views of
 * its field, and the listener forwards each click to that toggle. Home in the action bar navigates
 * up; other items fall through to the base class.
 */
package com.lorsara.livegreetings.account.update;

import agi.app.account.PasswordVisibilityToggle;
import agi.app.helpers.PrivacyLinkBinder;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class UpdateUserPasswordActivity extends agi.app.account.update.UpdateUserPasswordActivity
{
    @Inject private ActionBarHelper mActionBarHelper;
    @Inject private PrivacyLinkBinder mPrivacyPolicy;
    @InjectView(tag = "privacy_policy") private TextView privacyPolicyView;

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);

        mActionBarHelper.applyWithTitle(getAppActionBar(), getString(2131165595));

        mPrivacyPolicy.bindPrivacyLink(this, privacyPolicyView);

        // One Resources instance feeds both toggles; findViewById returns null for an id missing
        // from the layout, and the setOnClickListener calls below would then throw a
        // NullPointerException.
        Resources resources = getResources();
        PasswordVisibilityToggle helper1 = new PasswordVisibilityToggle(resources);
        TextView messageView1 = (TextView) findViewById(R.id.message_password);
        EditText inputView1 = (EditText) findViewById(R.id.input_password);

        // The first eye icon controls the password input and its message view.
        View eyeiconOneView = findViewById(R.id.eyeicon_register_password);

        eyeiconOneView.setOnClickListener(new FirstPasswordClickListener(this, helper1, messageView1, inputView1));

        // A second, separate toggle serves the verify-password field, so a click on either icon
        // only touches its own field's views.
        PasswordVisibilityToggle helper2 = new PasswordVisibilityToggle(resources);
        TextView messageView2 = (TextView) findViewById(R.id.message_verify_password);
        EditText inputView2 = (EditText) findViewById(R.id.input_verify_password);

        View eyeiconTwoView = findViewById(R.id.eyeicon_register_verify_password);

        eyeiconTwoView.setOnClickListener(new SecondPasswordClickListener(this, helper2, messageView2, inputView2));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        boolean returnVal;

        // Same Up handling as the other update screens, written as an if instead of a switch.
        if (item.getItemId() == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
            returnVal = true;
        }
        else
        {
            returnVal = super.onOptionsItemSelected(item);
        }

        return returnVal;
    }

}
