/*
 * Click listener that calls play on its AudioPlayerView, which registers itself as current and
 * stops the card preview first.
 */
package agi.app.preview.audio;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final AudioPlayerView owner;

    PlayClickListener(AudioPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.play();
    }
}
