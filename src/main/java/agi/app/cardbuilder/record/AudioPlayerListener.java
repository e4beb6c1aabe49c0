package agi.app.cardbuilder.record;

/**
 * A listener that executes callbacks for an audio player view.
 */
public interface AudioPlayerListener {
  /**
   * Updates the current progress for the played audio sample, in milliseconds from the start of
   * the sample.
   *
   * @param progress the number of milliseconds from zero that the playback has progressed
   */
  void onProgress(int progress);

  /**
   * Updates the total duration for the played audio sample, in milliseconds.
   *
   * @param duration the number of milliseconds in the entire sample
   */
  void onDuration(int duration);

  /**
   * Executes when no audio sample is loaded yet.
   */
  void onPrepared();

  /**
   * Executes when playback of an audio sample starts.
   */
  void onPlaybackStarted();

  /**
   * Executes when an audio sample is loaded or stopped, ready to play from the start.
   */
  void onPlaybackCompleted();

  /**
   * Executes when playback of an audio sample is paused.
   */
  void onPlaybackPaused();
}
