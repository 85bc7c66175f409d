package com.google.android.apps.gmm.voice.synthesis.api;

/** Observes the results of TTS synthesis. */
public interface TtsListener {
  /**
   * Notifies the end of a synthesis.
   *
   * @param text The text of the request.
   * @param success true if synthesis was successful or false if it has failed.
   */
  public void onDone(String text, boolean success);
}
