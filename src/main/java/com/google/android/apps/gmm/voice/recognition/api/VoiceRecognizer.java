package com.google.android.apps.gmm.voice.recognition.api;

/**
 * Starts and stops the voice session in which the user speaks a command or a search to the app.
 */
public interface VoiceRecognizer {
  /** Starts listening for speech. */
  void startListening();

  /**
   * Stops a voice session that is listening. Returns whether one was, so that a back press it
   * ended is consumed.
   */
  boolean stopListening();

  /** Stops a listening session, else starts one. */
  void toggleVoiceSession();
}
