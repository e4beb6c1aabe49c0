/*
 * Closes the post-splash dialog, notifying its delegate first and dismissing after.
 */
package com.lorsara.livegreetings.home;

import android.view.View;

class PostSplashCloseListener implements View.OnClickListener {
    final PostSplashWebViewDialogFragment dialog;

    PostSplashCloseListener(PostSplashWebViewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The delegate is resolved in onAttach, so the dialog must be attached when this runs.
        dialog.delegate.onDismissed();
        dialog.dismiss();
    }
}
