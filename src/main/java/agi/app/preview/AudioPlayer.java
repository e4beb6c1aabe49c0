/*
 * Wraps one audio file in a MediaPlayer that plays it once from the start and reports start and
 * completion to a listener. The constructor creates the player, load resets it and prepares it
 * from the file, and play and stop rely on load having run. Because stop prepares the player
 * again, a later play can start without another load.
 */
package agi.app.preview;

import agi.app.cardbuilder.record.AudioPlayerListener;
import agi.app.cardbuilder.record.Player;
import app.util.Logger2;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioPlayer implements Player {

    protected File file;

    protected MediaPlayer mediaPlayer;

    /**
     * Until setListener is called, events go to a DefaultPlayerListener built around this player.
     */
    private AudioPlayerListener listener = new DefaultPlayerListener(this);

    /**
     * Constructor.
     * 
     * @param file Audio file to load.
     */
    public AudioPlayer(File file) {

        this.file = file;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        mediaPlayer.setVolume(100, 100);
    }

    /** Loads an audio resource. */
    public void load() {

        mediaPlayer.reset();

        // A failure here is only logged, so the caller still gets a player that may not be
        // prepared.
        try (final FileInputStream fis = new FileInputStream(file)) {
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepare();
        } catch (IOException e) {
            Logger2.error(getClass().getSimpleName(), "Unable to load audio file: " + e.getMessage(), e);
        }
    }

    /**
     * Sets the listener that is notified of record/play events.
     * 
     * @param listener AudioPlayerListener
     */
    public void setListener(AudioPlayerListener listener) {

        this.listener = listener;
    }

    /** Delete the audio file. */
    public void delete() {

        file.delete();
    }

    @Override
    public void play() {

        try {
            // Seeking to 0 first makes every call replay from the beginning rather than resume.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            listener.onPlaybackStarted();
        } catch (final Exception e) {
            Logger2.error(getClass().getSimpleName(), "Unable to load audio due to exception: " + e.getMessage(), e);
        }
    }

    @Override
    public void pause() {
        // Does nothing for now.
    }

    @Override
    public void stop() {

        // Calling stop when nothing is playing does nothing and fires no completion event.
        if (mediaPlayer.isPlaying()) {

            try {
                mediaPlayer.stop();
                // A stopped MediaPlayer must be prepared again before start can work, so this
                // keeps play usable afterwards.
                mediaPlayer.prepare();
                listener.onPlaybackCompleted();
            } catch (final Exception e) {
                Logger2.error(getClass().getSimpleName(), "Unable to stop audio due to exception: " + e.getMessage(),
                        e);
            }
        }
    }
}
