/*
 * Tests the sign-in screen against StandInServer, where setUp registers one user before each test.
 * signIn opens the screen, types the credentials and taps the button, and each test then checks
 * the result. A correct password finishes the screen with a session. An empty password is refused
 * at once, a wrong one shows the invalid-credentials dialog, and an expired one shows the
 * expired-password dialog fragment. In the three failure cases no session exists and the screen
 * stays open.
 */
package com.lorsara.livegreetings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SignInPageActivityTest {

    private Application app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The ApiServer handle returned by start is kept so that a test can change the server's
        // state, as expirePassword does.
        server = StandInServer.start(app);
        Users.register(app, "ann@example.com", "secret1");
        Users.settle(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private SignInPageActivity signIn(String email, String password) throws InterruptedException {
        SignInPageActivity activity = Robolectric.buildActivity(SignInPageActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN))).setup().get();
        Users.settle(app); // the screen's own start (its entry point check) ends while the user types
        ((EditText) activity.findViewById(R.id.emailAddress)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.accountSignIn).performClick();
        return activity;
    }

    @Test
    public void signInGetsATokenAndTheUser() throws Exception {
        SignInPageActivity activity = signIn("ann@example.com", "secret1");

        // The wait lasts until the screen finishes itself; only then are the result code and the
        // session checked.
        StandInServer.waitUntil(app, activity::isFinishing, "sign-in did not finish");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Account.hasSession(app));
        assertEquals("ann@example.com", Account.loadFromCache(app).getEmail());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeTheServer() throws Exception {
        // The dialog is read straight after the click with no wait, so the empty-password check
        // must complete inside performClick.
        SignInPageActivity activity = signIn("ann@example.com", "");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The app's string resource is used for comparison, not a literal, so the test follows the
        // resource text.
        assertEquals(app.getString(R.string.sign_in_error_empty),
                ((TextView) dialog.findViewById(R.id.msgBody)).getText().toString());
        assertFalse(Account.hasSession(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badPasswordShowsItsDialog() throws Exception {
        SignInPageActivity activity = signIn("ann@example.com", "wrong12");

        // the progress dialog may be created after the error dialog: look for the error one
        Dialog[] error = new Dialog[1];
        // Every shown dialog is scanned, and the last one still showing that has a message body is
        // kept; a progress dialog, which has no msgBody, is passed over whatever order the two
        // appear in.
        StandInServer.waitUntil(app, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.msgBody) != null) {
                    error[0] = dialog;
                }
            }
            return error[0] != null;
        }, "no dialog");
        assertEquals(app.getString(R.string.sign_in_error_invalid),
                ((TextView) error[0].findViewById(R.id.msgBody)).getText().toString());
        assertFalse(Account.hasSession(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void expiredPasswordShowsTheExpiredDialog() throws Exception {
        // The credentials are correct, so the server-side expiry alone is what leads to the
        // expired-password dialog.
        server.expirePassword("ann@example.com");
        SignInPageActivity activity = signIn("ann@example.com", "secret1");

        // This dialog is a fragment, so it is looked up by its tag in the fragment manager rather
        // than through ShadowDialog.
        StandInServer.waitUntil(app, () -> activity.getSupportFragmentManager()
                .findFragmentByTag("password_expired_dialog") != null, "no expired-password dialog");
        assertFalse(Account.hasSession(app));
        assertFalse(activity.isFinishing());
    }
}
