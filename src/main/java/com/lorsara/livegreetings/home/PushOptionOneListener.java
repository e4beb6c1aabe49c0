/*
 * Handles the yes choice on the push prompt. It locks both buttons, slides the prompt away,
 * enables push through the client and calls disableDialog on the same preferences that onCreate
 * checks before showing the prompt.
 */
package com.lorsara.livegreetings.home;

import app.push.PushClient;
import app.push.PushPreferences;

import android.view.View;
import android.view.animation.Animation;

class PushOptionOneListener implements View.OnClickListener {
    final HomePageActivity activity;
    final View optionOneView;
    final View optionTwoView;
    final View promptView;
    final Animation slideAnimation;
    final PushClient pushClient;
    final PushPreferences pushHelper;

    PushOptionOneListener(HomePageActivity activity, View optionOneView, View optionTwoView, View promptView, Animation slideAnimation, PushClient pushClient, PushPreferences pushHelper) {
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
        // Both buttons become unclickable first, so a second choice cannot be made while the slide
        // runs.
        optionOneView.setClickable(false);
        optionTwoView.setClickable(false);

        // animate slidedown on "yes"
        promptView.startAnimation(slideAnimation);

        // Push is enabled before the preference is updated with disableDialog.
        pushClient.enable();

        pushHelper.disableDialog();
    }
}
