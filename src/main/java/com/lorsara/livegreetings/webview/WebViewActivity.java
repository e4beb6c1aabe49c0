/*
 * Web view screen on the agi base activity that replaces its action bar with a fragment, a
 * settings menu and its own Up handling. onCreate reads the title extra, swaps a string resource
 * name for its text, and passes it with a More navigation state to the helper. Up finishes through
 * the transition delegate instead of navigating to a parent, and later title changes go through
 * setActionBarTitle to the same fragment.
 */
package com.lorsara.livegreetings.webview;

import agi.app.AgiAppIntent;
import agi.app.actionbar.Navigation;
import app.util.Logger2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.ActionBarFragment;
import com.lorsara.livegreetings.app.TransitionActivityDelegate;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

/**
 * Custom WebView Activity to override the processing of the ActionBarFragment
 */
@SuppressWarnings("rawtypes")
public class WebViewActivity extends agi.app.webview.WebViewActivity {

    @Inject
    private ActionBarHelper mActionBarHelper;
    private ActionBarFragment actionBarFragment;

    @Inject
    private TransitionActivityDelegate mActivityDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarFragment = ActionBarFragment.newInstance(new Bundle());
        getSupportFragmentManager().beginTransaction().add(actionBarFragment, "ActionBarFragment").commit();

        Bundle navigationBundle = new Bundle();
        navigationBundle.putSerializable("extraNavigationState", Navigation.More);

        // string title extra (if it contains a resource key string, use the string resource)
        String title = getIntent().getStringExtra("agi.app.extras.extras.web_view_title");
        // A null extra also passes this check, since only an empty string is skipped.
        if (!"".equals(title)) {
            try {
                // getIdentifier returns 0 for an unknown name, which passes the check below;
                // getString(0) then throws NotFoundException, caught here, so a plain-text title
                // is kept as given. A name that matches a string resource is replaced by that
                // resource's text.
                int titleId = getResources().getIdentifier(title, "string", getPackageName());
                if (titleId > -1) {
                    title = getString(titleId);
                }
            } catch (Resources.NotFoundException nfe) {
                Logger2.error(String.format("WebView title not found: %s", nfe.getMessage()));
            }
        }
        navigationBundle.putString("agi.app.extras.extras.web_view_title", title);

        mActionBarHelper.initFragment(actionBarFragment, navigationBundle);
        mActionBarHelper.applyDefault(getAppActionBar());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The settings overflow item is the only menu entry this activity adds.
        inflater.inflate(R.menu.settings_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        Intent i;

        switch(item.getItemId()) {
            case android.R.id.home:
                mActivityDelegate.finish(this);
                break;

            case R.id.settings_overflow_menu_item:
                i = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));
                mActivityDelegate.startActivity(this, i);
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    /**
     * Shows the given title in the action bar fragment.
     */
    @Override
    protected void setActionBarTitle(String title) {

        mActionBarHelper.setFragmentTitle(actionBarFragment, title);
    }
}
