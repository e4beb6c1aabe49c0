/*
 * Tests the account settings screen against StandInServer, signed in and signed out. Each test
 * starts the server and calls Users.settle, so the app's start-up broadcasts are over before the
 * screen opens; tearDown stops the server. The screens are found by tags rather than ids, and each
 * next screen is read from the intent the current one started. The name test also reads the stored
 * user back from the server to check that the change reached it.
 */
package com.lorsara.livegreetings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.lorsara.livegreetings.account.update.UpdateUserNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        Users.settle(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Opened with the action intent the app itself uses, so the activity sees the same action it
     * would on a device.
     */
    private AccountSettingsActivity open() {
        return Robolectric.buildActivity(AccountSettingsActivity.class,
                new Intent(AgiAppIntent.buildActionName(Action.VIEW_ACCOUNT_SETTINGS))).setup().get();
    }

    @Test
    public void signedOutTheOptionsDialogOpensSignIn() {
        AccountSettingsActivity activity = open();

        // The options dialog is a dialog fragment whose commit runs on the main looper, so the
        // looper is idled before the fragment is looked up.
        activity.getWindow().getDecorView().findViewWithTag("account_access_btn").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AccountOptionsFragmentDialog");
        assertNotNull(options);
        // The sign-in entry starts the sign-in screen directly, so its intent is read straight
        // after the click with no wait.
        options.getDialog().findViewById(R.id.account_sign_in).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN), next.getAction());
    }

    @Test
    public void nameUpdateIsStoredAndConfirmed() throws Exception {
        // Settling again after sign-in lets the broadcasts that follow it finish before the
        // settings screen opens and reads the account.
        Account account = StandInServer.signIn(app, "cal@example.com");
        Users.settle(app);
        AccountSettingsActivity settings = open();
        // The tag sits on the name label, but the click listener is on the row that holds it,
        // hence getParent().
        View nameRow = (View) settings.getWindow().getDecorView().findViewWithTag("account_name").getParent();
        nameRow.performClick();
        Intent update = shadowOf(settings).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(Action.VIEW_UPDATE_USERNAME), update.getAction());

        UpdateUserNameActivity activity = Robolectric.buildActivity(UpdateUserNameActivity.class, update).setup().get();
        View root = activity.getWindow().getDecorView();
        ((TextView) root.findViewWithTag("first_name")).setText("Carla");
        ((TextView) root.findViewWithTag("last_name")).setText("Diaz");
        root.findViewWithTag("submit_name").performClick();

        String confirmation = AgiAppIntent.buildActionName(Action.VIEW_UPDATE_CONFIRMATION);
        // A one-slot array lets the lambda keep the first intent it finds; getNextStartedActivity
        // removes the intent it returns, so a second call would give null.
        Intent[] next = new Intent[1];
        StandInServer.waitUntil(app, () -> {
            next[0] = next[0] != null ? next[0] : shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        }, "no screen after the update");
        assertEquals(confirmation, next[0].getAction());
        // The user URL joins the value of getApiKey, used here as the server's base, with the
        // account id and the current OAuth token; the stored first name is then read from the
        // record the server returns under "item".
        String user = ((ApiEnvironment) app).getApiKey() + "/simple/user/" + account.getId()
                + "?oauth_token=" + ServiceHelper.getInstance(app).getAuthToken();
        assertEquals("Carla", StandInServer.get(user).getJSONObject("item").getString("first_name"));
    }

    @Test
    public void signedInTheButtonLogsOut() throws Exception {
        StandInServer.signIn(app, "dee@example.com");
        Users.settle(app);
        AccountSettingsActivity activity = open();

        activity.getWindow().getDecorView().findViewWithTag("account_access_btn").performClick();

        // Logging out completes asynchronously, so the session is polled until it is gone before
        // the final check.
        StandInServer.waitUntil(app, () -> !Account.hasSession(app), "still signed in");
        assertFalse(Account.hasSession(app));
    }
}
