/*
 * Click listener that pauses its AudioPlayerView, which passes the pause on to the underlying
 * audio player.
 */
package agi.app.preview.audio;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final AudioPlayerView owner;

    PauseClickListener(AudioPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pause();
    }
}
