/*
 * Player that stands for the animated card preview rather than for audio. Playing restarts the
 * EyeGroup animation and stopping ends it, and a null slider turns both into no-ops. It registers
 * itself as PlayerManager's current player on play. When notified that playback has started, it
 * pauses the manager's idle player.
 */
package agi.app.preview.audio;

import agi.app.cardbuilder.record.AudioPlayerListener;
import agi.app.cardbuilder.record.Player;
import agi.app.preview.EyeGroup;

public class CardPreviewPlayer implements Player, AudioPlayerListener {
    private final PlayerManager manager;
    private final EyeGroup slider;

    public CardPreviewPlayer(final PlayerManager manager, final EyeGroup slider) {
        this.manager = manager;
        this.slider = slider;
    }

    @Override
    public void play() {
        this.manager.setCurrentPlayer(this);
        if (this.slider != null) {
            slider.restartAnimation();
        }
    }

    @Override
    public void stop() {
        if (this.slider != null) {
            slider.onAnimationStop();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onPlaybackStarted() {
        // The idle player starts as a NullPlayer, so this pause has no effect before any audio is
        // set.
        this.manager.getIdlePlayer().pause();
    }

    @Override
    public void onPlaybackCompleted() {
    }

    @Override
    public void onPlaybackPaused() {
    }

    @Override
    public void onProgress(int position) {
        // No-op
    }

    @Override
    public void onDuration(int duration) {
        // No-op
    }
}
