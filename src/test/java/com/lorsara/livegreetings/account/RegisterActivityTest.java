/*
 * Tests the registration screen against StandInServer. register() fills every field, picks a
 * birthday month and day on the spinners, and taps Create account. With a new email, the screen
 * finishes with RESULT_OK and leaves a session and a cached account. With an email that
 * Users.register already put on the server, the server's own message appears in a
 * SimpleMessageDialog and the screen stays open.
 */
package com.lorsara.livegreetings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.dialog.SimpleMessageDialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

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

    /** A touch fills a birthday spinner (as on a device); then the entry is selected. */
    private static void pick(Spinner spinner, int position) {
        // The ACTION_UP event has down time, event time, coordinates and meta state all 0; only
        // its dispatch matters, not where it lands.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        spinner.setSelection(position);
        // Selection callbacks are posted to the main looper, so idling makes the picked value take
        // effect before the next field is touched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the register screen, fills the form with this email and taps Create account. */
    private RegisterActivity register(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REGISTER))).setup().get();
        // Idling after setup runs anything the screen posted while it was being created, before
        // the form is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.firstName)).setText("Bea");
        ((TextView) activity.findViewById(R.id.lastName)).setText("Cole");
        ((TextView) activity.findViewById(R.id.emailAddress)).setText(email);
        ((TextView) activity.findViewById(R.id.password)).setText("secret1");
        // Positions are zero-based indexes into each spinner's adapter.
        pick((Spinner) activity.findViewById(R.id.spinner_month), 3);
        pick((Spinner) activity.findViewById(R.id.spinner_day), 11);

        activity.findViewById(R.id.createAccount).performClick();
        return activity;
    }

    @Test
    public void registerCreatesTheAccountAndSignsIn() throws Exception {
        RegisterActivity activity = register("bea@example.com");

        // Registration is asynchronous, so the wait lasts until the screen finishes itself.
        StandInServer.waitUntil(app, activity::isFinishing, "registration did not finish");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Account.hasSession(app));
        // The account is read from the app's cache, which shows that the user fetch after
        // registration stored the entered name and email.
        Account account = Account.loadFromCache(app);
        assertEquals("bea@example.com", account.getEmail());
        assertEquals("Bea", account.getFirstName());
    }

    @Test
    public void anEmailInUseShowsTheServersMessage() throws Exception {
        // The account is created straight on the server with a different password; only the
        // matching email causes the conflict.
        Users.register(app, "dan@example.com", "secret9");
        RegisterActivity activity = register("dan@example.com");

        StandInServer.waitUntil(app, () -> ShadowDialog.getLatestDialog() instanceof SimpleMessageDialog, "no error dialog");
        TextView body = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgBody);
        // The expected text is the server's message word for word, not a string from the app's
        // resources.
        assertEquals("That email address is already in use.", body.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
