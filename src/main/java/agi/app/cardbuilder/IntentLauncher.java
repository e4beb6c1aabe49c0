/*
 * Single launch point for an Intent; ActivityStarter implements it and RecordedAudioCallback calls
 * it after a recording.
 */
package agi.app.cardbuilder;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent);
}
