package agi.app.cardbuilder.record;

/**
 * A task that runs after an audio recording is completed.
 */
public interface AudioResultListener {
  /**
   * Performs something with a newly-recorded audio sample.
   *
   * @param url the recorded audio sample, possibly empty
   */
  void onAudioRecorded(String url);
}
