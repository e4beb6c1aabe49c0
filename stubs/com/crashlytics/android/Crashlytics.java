// Stand-in for the Crashlytics SDK (com.crashlytics.android.Crashlytics): the kit the app hands to
// Fabric.with. Crashes are not sent anywhere; the app's own CrashHandler reports them.
package com.crashlytics.android;

public class Crashlytics {
}
