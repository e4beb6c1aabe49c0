/*
 * Plays one recorded audio file and mirrors its state in the preview screen's controls. The
 * constructor wraps a Player.DefaultAudioPlayer that reports back through the AudioPlayerListener
 * methods here. It also looks up the controls by tag under preview_root and wires the play, pause
 * and restart listeners. play() registers this view with the PlayerManager and stops the card
 * preview before starting the audio. The playback callbacks then swap the play and pause buttons
 * and update the progress bar.
 */
package agi.app.preview.audio;

import agi.app.R;
import agi.app.cardbuilder.record.AudioPlayerListener;
import agi.app.cardbuilder.record.Player;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AudioPlayerView implements Player, AudioPlayerListener {
    ProgressBar progressBar;
    private Player player;
    private PlayerManager manager;
    private View controlsView;
    private View progressContainer;
    private TextView playButton;
    private TextView pauseButton;
    private TextView playMessage;
    /**
     * Holds the duration reported by onDuration; it starts at 1 so that onProgress can divide
     * before a duration arrives.
     */
    private int maxValue = 1;

    public AudioPlayerView(final Activity activity, final PlayerManager manager, final String audioPath) {
        this.player = new Player.DefaultAudioPlayer(activity, this, audioPath);
        this.manager = manager;
        final View root = activity.findViewById(R.id.preview_root);
        // Any tagged view may be missing from the layout, so every later use goes through a null
        // check or through showView and hideView.
        controlsView = root.findViewWithTag("player_controls");
        showView(controlsView);
        progressContainer = root.findViewWithTag("progress_container");
        playMessage = (TextView) root.findViewWithTag("play_message");
        progressBar = (ProgressBar) root.findViewWithTag("play_progress");
        if (progressBar != null)
            progressBar.setProgress(0);
        if(playMessage != null) {
            playMessage.setVisibility(View.VISIBLE);
            playMessage.setOnClickListener(new RestartClickListener(this));
        }
        playButton = (TextView) root.findViewWithTag("play_button");
        if (playButton != null)
            playButton.setOnClickListener(new PlayClickListener(this));
        pauseButton = (TextView) root.findViewWithTag("pause_button");
        if (pauseButton != null)
            pauseButton.setOnClickListener(new PauseClickListener(this));
    }

    @Override
    public void play() {
        // Becoming current first lets PlayerManager route stop and pause here. Stopping the
        // preview player ends its slider animation, so the animation does not keep running under
        // the audio.
        manager.setCurrentPlayer(this);
        this.manager.getPreviewPlayer().stop();
        player.play();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onPlaybackStarted() {
        showView(progressContainer);
        hideView(playMessage);
        hideView(playButton);
        showView(pauseButton);
    }

    @Override
    public void onPlaybackCompleted() {
        // Completion shows the same controls as a pause, with the play button visible, then
        // rewinds the progress bar to 0.
        onPlaybackPaused();
        if(progressBar != null) progressBar.setProgress(0);
    }

    @Override
    public void onPlaybackPaused() {
        showView(progressContainer);
        hideView(playMessage);
        showView(playButton);
        hideView(pauseButton);
    }

    @Override
    public void onProgress(int position) {
        // Converts the position to a whole percentage of the duration; for example, position 2500
        // with a duration of 10000 gives 25.
        final float percent = (position / (float) maxValue) * 100f;
        if (progressBar != null)progressBar.setProgress(Math.round(percent));
    }

    @Override
    public void onDuration(int duration) {
        maxValue = duration;
    }

    protected void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
