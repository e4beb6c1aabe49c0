package agi.app.more;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.account.AccountView;
import agi.app.assets.IntentDataParser;
import agi.app.helpers.UrlBuilder;
import agi.app.helpers.UrlBuilder.WebViewPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.NetworkUtil;

import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;

/**
 * Main activity for More tab
 */
public class MoreActivity extends AGIActivity implements AccountView {

    @Inject
    UrlBuilder mUrlBuilder;

    /**
     * Container for option buttons
     */
    protected ViewGroup optionsContainer;

    /**
     * Option waiting to be opened once the user signs in
     */
    protected MoreOption pendingOption;

    /**
     * {@link MoreOption} collection, loaded from the json config
     */
    private List<MoreOption> options;

    /**
     * If set, cached cookies are removed by the next processed intent
     */
    private boolean clearCookies = false;

    /**
     * Id of last used account
     */
    private String lastAccountId = null;

    /**
     * Listener displaying options for accounts
     */
    protected AccountRequiredListener accountPrompt = new AccountOptionsListener(this);

    /**
     * Listener for options that may be restricted at any moment in this session
     */
    protected AuthenticatedOptionListener authChecker = new DefaultOptionListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.more);
        optionsContainer = (ViewGroup) findViewById(R.id.more_options);

        // setMotionEventSplittingEnabled exists from API 11, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 11) {
            // don't split touches between several buttons
            optionsContainer.setMotionEventSplittingEnabled(false);
        }

        populateOptions();
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkAccountChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Report activity content view to be More section.
     */
    @Override
    protected void onReporterAttached(AnalyticsReporter r) {
        r.sendScreen(Event.Screen.More);
    }

    /**
     * Get the current account id and compare with previous one, if changed set up for content update
     */
    private void checkAccountChanged() {
        String currentAccountId = Account.getSessionToken(getApplicationContext());

        // Normalizes null to an empty string so the equals call below cannot throw.
        if (currentAccountId == null) {
            currentAccountId = "";
        }

        // if account changed
        if (lastAccountId == null || !lastAccountId.equals(currentAccountId)) {
            lastAccountId = currentAccountId;
            startRefresh();
        }
    }

    /**
     * Set up all web content for refresh. Each time account changes the cached cookies are cleared.
     */
    public void startRefresh() {
        // Only sets a flag; processIntent consumes it, so cookies are removed once per account
        // change.
        clearCookies = true;
    }

    /**
     * Rebuild option buttons from the configuration and open an option requested by the intent.
     */
    void populateOptions() {
        optionsContainer.removeAllViews();
        // Options load once per activity instance; later calls only rebuild the views.
        if (options == null) {
            options = MoreOption.loadOptions(this);
        }
        for (MoreOption option : options) {
            addOptionView(option);
        }

        // Runs after the buttons exist, so an option requested by the launching intent opens
        // through the same listener as a click.
        openRequestedOption();
    }

    /**
     * Adds the remove-cookies extra to at most one intent per refresh and always adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public Intent processIntent(Intent i) {
        if (clearCookies) {
            clearCookies = false;
            i.putExtra("agi.app.extras.remove_cookies", true);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return i;
    }

    /**
     * Creates an option button from {@link MoreOption} and adds it to container.
     */
    protected void addOptionView(MoreOption option) {
        // Options with an empty label get no button but remain in the list, so an intent can still
        // open them.
        if (option == null || TextUtils.isEmpty(option.getButtonLabel())) {
            return;
        }

        getLayoutInflater().inflate(R.layout.more_button, optionsContainer);
        // Inflating with a root attaches the button and returns the root, so the new button is
        // read back as the last child.
        ViewGroup newButton = (ViewGroup) optionsContainer.getChildAt(optionsContainer.getChildCount() - 1);
        // The more_button layout must have the label TextView as its first child.
        TextView text = (TextView) newButton.getChildAt(0);
        text.setText(option.getButtonLabel());

        // you can click on button layout or its text to open option
        View.OnClickListener clickListener = createOptionListener(option);
        newButton.setOnClickListener(clickListener);
        text.setOnClickListener(clickListener);
    }

    /**
     * {@link View.OnClickListener} implementation that calls {@link #openOption(MoreOption)} from outer class. This
     * implementation should be replaced for class that creates {@link MoreActivity} subclass and needs specific
     * {@link View.OnClickListener} for the button.
     * 
     * @param option associated option view
     * @return listener which is called by the system if view is clicked
     */
    protected View.OnClickListener createOptionListener(MoreOption option) {
        return new OptionClickListener(this, option);
    }

    /**
     * Helper method to determine if an intent is requesting a specific more option to be opened.
     */
    protected void openRequestedOption() {
        IntentDataParser dataParser = new IntentDataParser(getApplicationContext(), getIntent());
        if (dataParser.isViewIntent()) {
            String locationKey = dataParser.getLocationKey();

            // try to find a match in the current more options
            for (MoreOption o : options) {
                // getNames never returns null; an option without locations yields one empty name.
                // The first match in config order wins.
                if (Arrays.asList(o.getNames()).contains(locationKey)) {
                    // open action found
                    createOptionListener(o).onClick(null);
                    break;
                }
            }
        }
    }

    /**
     * Prepare and open option. If link is web url, it is opened through the url builder when network is available. If
     * option is local, it opens the activity represented by {@link MoreOption#getAction()}.
     */
    protected void openOption(MoreOption option) {
        // Cleared first, so a later sign-in result does not reopen an option that was already
        // opened.
        pendingOption = null;
        Intent intent;
        switch (option.getLinkType()) {
            case WEB:
                if (NetworkUtil.isNetworkAvailable(this)) {
                    // The upper-cased action must name a WebViewPage constant, otherwise valueOf
                    // throws IllegalArgumentException.
                    WebViewPage page = WebViewPage.valueOf(option.getAction().toUpperCase(java.util.Locale.ROOT));
                    startActivity(processIntent(mUrlBuilder.buildPageIntentWithTitle(page, option.getTitle())));
                } else {
                    showNoNetworkToast();
                }
                break;
            case LOCAL:
                // Local intents do not go through processIntent, so they get neither the cookie
                // extra nor NEW_TASK.
                intent = new Intent(AgiAppIntent.buildActionName(Action.valueOf(option.getAction().toUpperCase(java.util.Locale.ROOT))));
                intent.putExtra("title", option.getTitle());
                startActivity(intent);
                break;
            default:
                throw new RuntimeException("Type not supported.");
        }
        // Runs even when only the no-network toast was shown.
        afterOptionOpened();
    }

    /**
     * Hook called after an option was opened.
     */
    protected void afterOptionOpened() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // user signed in? open the option
        if (resultCode == Activity.RESULT_OK && pendingOption != null) {
            checkAccountChanged();
            openOption(pendingOption);
        }
    }

    /**
     * Same as showSignIn but adds the timeout extra; all three use request code 0.
     */
    final void startSignIn() {
        Intent signIn = new Intent(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN));
        signIn.putExtra("agi.app.extras.timeout", true);
        startActivityForResult(signIn, 0);
    }

    /******************************************************************************************
     * AccountView
     ******************************************************************************************/

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSignIn() {
        Intent s = new Intent(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN));
        startActivityForResult(s, 0);
    }

    @Override
    public void showRegister() {
        Intent s = new Intent(AgiAppIntent.buildActionName(Action.VIEW_REGISTER));

        startActivityForResult(s, 0);
    }
}
