package agi.app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class SignInTracker {

    /**
     * Ten minutes in milliseconds.
     */
    private static final long SIGN_IN_COOKIE_DURATION = 10 * 60 * 1000;

    private SignInTracker() {
        // No reason to create an instance; a static dispenser is just as well
    }

    public static void recordSignIn(Context context) {
        // commit writes synchronously, so the time is stored before this returns.
        getPrefs(context).edit().putLong("ag_last_sign_in_time", System.currentTimeMillis()).commit();
    }

    /**
     * Returns true if the last recorded sign-in is at least
     * {@link #SIGN_IN_COOKIE_DURATION} milliseconds old.
     * 
     * @param context
     *            Context
     * @return true if the sign-in was recorded at least {@link #SIGN_IN_COOKIE_DURATION} ms ago.
     */
    public static boolean isSignInExpired(Context context) {

        // With no recorded sign-in the stored time defaults to 0, so the sign-in counts as
        // expired.
        long timeDiff = System.currentTimeMillis() - getLastSignInTime(context);

        return timeDiff >= SIGN_IN_COOKIE_DURATION;
    }

    public static long getLastSignInTime(Context context) {

        return getPrefs(context).getLong("ag_last_sign_in_time", 0);
    }

    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences(SignInTracker.class.getSimpleName(), Context.MODE_PRIVATE);
    }

}
