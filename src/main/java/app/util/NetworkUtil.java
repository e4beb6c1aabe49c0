/*
 * Decides from the active NetworkInfo whether the device has a usable connection and, if not,
 * announces that with a broadcast.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Utility methods for dealing with network connectivity */
public class NetworkUtil
{
    public static void notifyIfNoNetwork(Context context)
    {
        if (!isNetworkAvailable(context))
        {
            // Fires once per call with no usable network; nothing is sent when a connection is
            // usable.
            context.sendBroadcast(new Intent("agi.util.content.actions.NOTIFY_NO_NETWORK_SERVICE"));
        }
    }

    /**
     * Checks if there is an active, connected network to use.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        final ConnectivityManager conn = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE) ;
        final TelephonyManager tel = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE) ;

        boolean avail = false ;

        // Null when there is no active network, which yields false.
        NetworkInfo info = conn.getActiveNetworkInfo() ;
        if (info != null)
        {
            final int type = info.getType() ;
            final int subtype = info.getSubtype() ;

            // Branches are tried in order: Wi-Fi, UMTS mobile not roaming, any roaming network,
            // then any other available network. A roaming network that matched neither first
            // branch yields false; e.g. HSPA mobile while not roaming reaches the isAvailable
            // branch.
            if (type == ConnectivityManager.TYPE_WIFI)
            {
                avail = info.isConnected() ;
            }
            else if (type == ConnectivityManager.TYPE_MOBILE &&
                    subtype == TelephonyManager.NETWORK_TYPE_UMTS &&
                    !tel.isNetworkRoaming())
            {
                avail = info.isConnected() ;
            }
            else if (info.isRoaming())
            {
                Logger2.debug("NetInfo", "Currently Roaming skipping check.") ;
            }
            else if (info.isAvailable())
            {
                avail = info.isConnected() ;
            }
            else
            {
                Logger2.debug("NetInfo", "There is no network connectivity.") ;
            }
        }
        else
        {
            Logger2.error("NetInfo", "There is no network connectivity.") ;
        }
        return avail ;
    }
}
