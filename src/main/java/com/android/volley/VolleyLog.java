package com.android.volley;

import android.util.Log;

import java.util.Locale;

/**
 * Logging helper class.
 */
public class VolleyLog {
    public static String TAG = "Volley";

    /**
     * Read once at class load; changing TAG later does not update it.
     */
    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    public static void v(String format, Object... args) {
        // Verbose output only appears when the "Volley" tag is loggable at VERBOSE.
        if (DEBUG) {
            Log.v(TAG, buildMessage(format, args));
        }
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, buildMessage(format, args));
        // executed always (even for production)
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, buildMessage(format, args));
        // executed always (even for production)
    }

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, buildMessage(format, args), tr);
        // executed always (even for production)
    }

    public static void wtf(String format, Object... args) {
        Log.wtf(TAG, buildMessage(format, args));
        // executed always (even for production)
    }

    /**
     * Formats the caller's provided message and prepends useful info like
     * calling thread ID and method name.
     */
    private static String buildMessage(String format, Object... args) {
        // With null args the format is used as is; Locale.US keeps the digits the same on every
        // device locale.
        String msg = (args == null) ? format : String.format(Locale.US, format, args);
        StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();

        String caller = "<unknown>";
        // Walk up the stack looking for the first caller outside of VolleyLog.
        // It will be at least two frames up, so start there.
        for (int i = 2; i < trace.length; i++) {
            Class<?> clazz = trace[i].getClass();
            if (!clazz.equals(VolleyLog.class)) {
                String callingClass = trace[i].getClassName();
                String simpleClassName = callingClass.substring(callingClass.lastIndexOf('.') +1);
                // "com.x.Foo$Bar" becomes "Foo$Bar" and then "Bar", giving callers like "Bar.run".
                String innerClassName = simpleClassName.substring(simpleClassName.lastIndexOf('$') +1);
                caller = innerClassName + "." + trace[i].getMethodName();
                break;
            }
        }
        // Example output: "[12] Bar.run: message", where 12 is the calling thread's id.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, msg);
    }
}
