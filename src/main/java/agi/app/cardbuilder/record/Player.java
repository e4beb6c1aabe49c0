/*
 * Plays back a recorded 3GP file for an AudioPlayerListener view, behind a small play, pause and
 * stop interface. The MediaPlayer is prepared asynchronously: prepareThen moves prepareStatus from
 * NOT_PREPARED to PREPARING and collects the listeners waiting for PREPARED.
 * PlayerPreparedListener, which holds this player, is registered to receive the prepared event.
 * play either queues an AutoPlayListener or starts at once, and stop releases the recorder or the
 * player and puts the view back at position 0. While playback runs, a 20 ms Timer drives
 * ProgressTimerTask.
 */
package agi.app.cardbuilder.record;

import app.util.Logger2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public interface Player 
{
    void play();

    void pause();

    void stop();

    class DefaultAudioPlayer implements Player 
	{

        /**
         * Lifecycle of the MediaPlayer; stopPlayback returns it to NOT_PREPARED, so the next play
         * prepares a fresh player.
         */
        enum PrepareStatus {
            NOT_PREPARED,
            PREPARING,
            PREPARED
        }

        Activity activity;
        private Timer progressTimer;
        AudioPlayerListener playerView;
        private boolean stopRequested = false;
        private String dataPath = null;
        private String lastError = null;
        MediaRecorder recorder;
        MediaPlayer player;
        /**
         * Listeners waiting for preparation; the list is created on first use and cleared when
         * preparation fails.
         */
        List<MediaPlayer.OnPreparedListener> pendingPreparedListeners;
        PrepareStatus prepareStatus = PrepareStatus.NOT_PREPARED;
        private int maxDurationMs = 30000;
        int counter;

        public DefaultAudioPlayer(Activity activity, AudioPlayerListener playerView, String dataPath) {
            this.playerView = playerView;
            this.dataPath = dataPath;
            this.activity = activity;
            // With no path, the view is told at once that it is ready; with a path, preparation
            // starts and the view is put into its stopped state.
            if (dataPath == null) {
                this.playerView.onPrepared();
            } else {
                prepareThen(null);
                this.playerView.onPlaybackCompleted();
            }
        }

        /**
         * When the player is already PREPARED, the listener runs immediately. Otherwise it is
         * queued, and only the call made from NOT_PREPARED creates the player, so calls made while
         * PREPARING share one preparation.
         */
        private void prepareThen(MediaPlayer.OnPreparedListener pendingListener) {
            if (prepareStatus == PrepareStatus.PREPARED) {
                if (pendingListener != null) pendingListener.onPrepared(player);
            } else {
                if (pendingPreparedListeners == null)
                    pendingPreparedListeners = new ArrayList<>();
                pendingPreparedListeners.add(pendingListener);
                if (prepareStatus == PrepareStatus.NOT_PREPARED) {
                    prepareStatus = PrepareStatus.PREPARING;
                    player = new MediaPlayer();
                    try {
                        player.setDataSource(getAudioFilePath());
                        player.setOnPreparedListener(new PlayerPreparedListener(this));
                        Logger2.info("Preparing MediaPlayer");
                        player.prepareAsync();
                    } catch (IOException e) {
                        Logger2.error( "prepare() failed");
                        lastError = e.getMessage();
                        prepareStatus = PrepareStatus.NOT_PREPARED;
                        player.release();
                        player = null;
                        pendingPreparedListeners.clear();
                        playerView.onPlaybackCompleted();
                    }
                }
            }
        }

        @Override
        public void stop() {
            // A recorder takes priority over the player, and stopRequested is set only on this
            // path.
            if (recorder != null) {
                stopRequested = true;
                stopRecording();
                resetPosition();
                playerView.onPlaybackCompleted();
            } else if (player != null) {
                stopPlayback();
                resetPosition();
                playerView.onPlaybackCompleted();
            }
        }

        @Override
        public void play() {
            playerView.onPlaybackStarted();
            // This branch also covers PREPARING, where the AutoPlayListener joins the queue of the
            // preparation already running instead of starting another.
            if (prepareStatus == PrepareStatus.NOT_PREPARED || prepareStatus == PrepareStatus.PREPARING) {
                if (player == null && recorder != null)
                    stop();
                prepareThen(new AutoPlayListener(this));
            } else {
                startPlayback();
            }
        }

        final void startPlayback() {
            // The completion listener is set again on every start; onDuration reports the length
            // in milliseconds as MediaPlayer gives it.
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
            Logger2.info("Starting playback");
            player.start();
            playerView.onDuration(player.getDuration());
            startProgressUpdates();
        }

        @Override
        public void pause() {
            // Pausing a stopped or idle player is ignored, and the progress timer is not cancelled
            // here.
            if (this.player != null && player.isPlaying()) {
				playerView.onPlaybackPaused();
                Logger2.info("Pausing audio player");
                this.player.pause();
            }
        }

        private void stopRecording() {
            if (recorder == null) {
                Logger2.warn( "Recorder has already been released");
            } else {
                Logger2.info("Stopping audio capture");
                recorder.stop();
                Logger2.info("Releasing recorder");
                recorder.release();
                recorder = null;
            }
        }

        private void stopPlayback() {
            if (this.player == null) {
                Logger2.warn("Player has already been released");
            } else {
                Logger2.info("Stopping audio playback");
                // The state is reset before the player is released, so prepareThen does not find
                // PREPARED together with a null player.
                prepareStatus = PrepareStatus.NOT_PREPARED;
                player.stop();
                Logger2.info("Releasing player");
                player.release();
                player = null;
            }
        }

        private void startProgressUpdates() {
            // Only one timer runs at a time; a second call while it runs only logs.
            if (progressTimer == null) {
                progressTimer = new Timer();
                // execute immediately, then every 20 ms
                progressTimer.schedule(new ProgressTimerTask(this), 0, 20);
            } else {
                Logger2.warn("Progress updates are already being received ... ignoring subsequent calls to startProgressUpdates");
            }
        }

        final void stopProgressUpdates() {
            if (progressTimer != null) {
                Logger2.info("Stopping progress updates");
                // A cancelled Timer cannot schedule new tasks, so it is dropped and
                // startProgressUpdates creates a new one.
                progressTimer.cancel();
                progressTimer = null;
            }
        }

        private void resetPosition() {
            playerView.onProgress( 0);
        }

        private String getAudioFilePath() {
            // Without a path from the constructor, the file defaults to audiorecordtest.3gp in the
            // app's external files directory, and the path is cached for later calls.
            if (dataPath == null) {
                dataPath = activity.getExternalFilesDir(null).getAbsolutePath() + "/audiorecordtest.3gp";
            }
            return dataPath;
        }
    }

}
