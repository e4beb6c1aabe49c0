/*
 * Click listener on the play message. It rewinds the progress bar to 0 before calling play, so a
 * replay starts from an empty bar.
 */
package agi.app.preview.audio;

import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final AudioPlayerView owner;

    RestartClickListener(AudioPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.progressBar != null)
            owner.progressBar.setProgress(0);
        owner.play();
    }
}
