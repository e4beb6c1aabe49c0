// Stand-in for the Fabric SDK (io.fabric.sdk.android.Fabric): holds the application context and
// the kits the app starts with Fabric.with.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final Crashlytics[] kits;

    private Fabric(Context context, Crashlytics[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Starts Fabric once; later calls return the first instance. */
    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext(), kits);
        }
        return singleton;
    }
}
