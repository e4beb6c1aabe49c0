/*
 * Handles the no choice on the push prompt the same way as the yes listener, except that it
 * disables push through the client. It locks the buttons, slides the prompt away and calls
 * disableDialog on the preferences that onCreate checks.
 */
package com.lorsara.livegreetings.home;

import app.push.PushClient;
import app.push.PushPreferences;

import android.view.View;
import android.view.animation.Animation;

class PushOptionTwoListener implements View.OnClickListener {
    final HomePageActivity activity;
    final View optionOneView;
    final View optionTwoView;
    final View promptView;
    final Animation slideAnimation;
    final PushClient pushClient;
    final PushPreferences pushHelper;

    PushOptionTwoListener(HomePageActivity activity, View optionOneView, View optionTwoView, View promptView, Animation slideAnimation, PushClient pushClient, PushPreferences pushHelper) {
        this.activity = activity;
        this.optionOneView = optionOneView;
        this.optionTwoView = optionTwoView;
        this.promptView = promptView;
        this.slideAnimation = slideAnimation;
        this.pushClient = pushClient;
        this.pushHelper = pushHelper;
    }

    @Override
    public void onClick(View v) {
        optionOneView.setClickable(false);
        optionTwoView.setClickable(false);
        // Also locks the clicked view itself, which for this listener is the no button.
        v.setClickable( false );

        // animate slidedown on "no"
        promptView.startAnimation(slideAnimation);

        // Push is turned off explicitly through the client, then disableDialog records that a
        // choice was made.
        pushClient.disable();
        pushHelper.disableDialog();
    }
}
