/*
 * Callback that the post-splash dialog's close button fires before the dialog is dismissed.
 */
package com.lorsara.livegreetings.home;

public interface PostSplashDelegate {
    void onDismissed ();
}
