/*
 * Routes play, stop and pause to whichever player is current, starting with a CardPreviewPlayer
 * built around the slider. Players switch themselves in through setCurrentPlayer when they play,
 * and reset() restores the preview player. playAudio creates an AudioPlayerView for a non-empty
 * path and keeps it as the idle player. release() stops that idle player along with the preview.
 */
package agi.app.preview.audio;

import agi.app.cardbuilder.record.Player;
import agi.app.preview.EyeGroup;

import android.app.Activity;
import android.text.TextUtils;

public class PlayerManager implements Player {
    private final Activity activity;
    private Player activePlayer;
    private Player previewPlayer;
    /**
     * Starts as a NullPlayer, so release() and CardPreviewPlayer's pause call work before any
     * audio is loaded.
     */
    private Player idlePlayer = new NullPlayer();

    public PlayerManager(final Activity activity, final EyeGroup slider) {
        this.activity = activity;
        previewPlayer = new CardPreviewPlayer(this, slider);
        activePlayer = previewPlayer;
    }

    /**
     * Stores the player in the idle slot, not the current slot; setCurrentPlayer is what changes
     * where play, stop and pause go.
     */
    public void setActivePlayer(Player player) {
        this.idlePlayer = player;
    }

    public void playAudio(final String audioPath) {
        // An empty or null path leaves the previous idle player in place.
        if (!TextUtils.isEmpty(audioPath)) {
            setActivePlayer(new AudioPlayerView(activity, this, audioPath));
        }
    }

    public void setCurrentPlayer(Player player) {
        this.activePlayer = player;
    }

    public Player getIdlePlayer() {
        return idlePlayer;
    }

    public Player getPreviewPlayer() {
        return previewPlayer;
    }

    public void stopPlayer(Player player) {
        player.stop();
    }

    /**
     * Makes the card preview player the current player again.
     */
    public void reset() {
        activePlayer = previewPlayer;
    }

    /**
     * Stops the recorded message and the card preview, as the screen goes away.
     */
    public void release() {
        idlePlayer.stop();
        previewPlayer.stop();
    }

    @Override
    public void play() {
        activePlayer.play();
    }

    @Override
    public void stop() {
        if(activePlayer != null) {
            activePlayer.stop();
        }
    }

    @Override
    public void pause() {
        activePlayer.pause();
    }
}
