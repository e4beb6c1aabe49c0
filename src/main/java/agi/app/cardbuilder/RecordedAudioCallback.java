/*
 * Completes a recording step by attaching the recorded file name to a prepared intent and
 * launching it through the given IntentLauncher.
 */
package agi.app.cardbuilder;

import agi.app.cardbuilder.record.AudioResultListener;

import android.content.Intent;
import android.text.TextUtils;

class RecordedAudioCallback implements AudioResultListener {
    final CardBuilderActivity activity;
    final Intent intent;
    final IntentLauncher launcher;

    RecordedAudioCallback(CardBuilderActivity cardBuilderActivity, Intent intent2, IntentLauncher activityStarter) {
        activity = cardBuilderActivity;
        intent = intent2;
        launcher = activityStarter;
    }

    @Override
    public void onAudioRecorded(String audioFilename) {
        final String RECORDED_AUDIO_MESSAGE = "agi.app.extras.recorded_audio_message";
        // A null or empty name adds no extra, but the intent is still launched, so the next screen
        // opens without a recorded message.
        if (!TextUtils.isEmpty(audioFilename)) {
            intent.putExtra(RECORDED_AUDIO_MESSAGE, audioFilename);
        }
        launcher.launch(intent);
    }
}
