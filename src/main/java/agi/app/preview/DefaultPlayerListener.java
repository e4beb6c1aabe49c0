package agi.app.preview;

import agi.app.cardbuilder.record.AudioPlayerListener;

/**
 * The listener an AudioPlayer starts with: it ignores every event until a view sets its own.
 */
class DefaultPlayerListener implements AudioPlayerListener {

    final AudioPlayer player;

    DefaultPlayerListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgress(int progress) {
        // noop
    }

    @Override
    public void onDuration(int duration) {
        // noop
    }

    @Override
    public void onPrepared() {
        // noop
    }

    @Override
    public void onPlaybackStarted() {
        // noop
    }

    @Override
    public void onPlaybackCompleted() {
        // noop
    }

    @Override
    public void onPlaybackPaused() {
        // noop
    }
}
