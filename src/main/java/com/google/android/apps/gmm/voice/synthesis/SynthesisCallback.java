package com.google.android.apps.gmm.voice.synthesis;

/**
 * Callback that runs after an utterance has been processed into a WAV file.
 */
final class SynthesisCallback implements Runnable {

  private final SynthesisWorker worker;
  private final String text;
  private final boolean wasSynthesized;

  SynthesisCallback(SynthesisWorker worker, String text, boolean wasSynthesized) {
    this.worker = worker;
    this.text = text;
    this.wasSynthesized = wasSynthesized;
  }

  @Override
  public void run() {
    // Delivers the result on whatever thread runs this callback. wasSynthesized is true only when
    // a cached file was found or stored.
    worker.cache.onDone(text, wasSynthesized);
  }
}
