/*
 * Name-update screen subclass; apart from its own title string it adds the same action bar title,
 * privacy-policy link and Up handling as the other account update screens.
 */
package com.lorsara.livegreetings.account.update;

import agi.app.helpers.PrivacyLinkBinder;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class UpdateUserNameActivity extends agi.app.account.update.UpdateUserNameActivity
{	
    @Inject private ActionBarHelper mActionBarHelper;
    @Inject private PrivacyLinkBinder mPrivacyPolicy;
    @InjectView(tag = "privacy_policy") private TextView privacyPolicyView;

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);

        // Title, then privacy link, both after the base onCreate; the numeric string id is passed
        // straight to getString.
        mActionBarHelper.applyWithTitle(getAppActionBar(), getString(2131165594));

        mPrivacyPolicy.bindPrivacyLink(this, privacyPolicyView);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        boolean returnVal;

        switch (item.getItemId())
        {
            // The home id triggers NavUtils Up navigation and true; otherwise the superclass
            // result is returned unchanged.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                returnVal = true;
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }

        return returnVal;
    }
}
