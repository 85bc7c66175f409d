package com.google.android.apps.gmm.voice.synthesis.api;

import com.google.common.c.bx;

/** Represents a TTS request (i.e. a string to be synthesized into an audio file). */
public final class TtsRequest implements Comparable {
  /** Text to synthesize. */
  public final String text;
  /** Request's priority. */
  public final TtsPriority priority;
  /** Request time, used to order requests of equal priority. */
  public final long timestamp;

  public TtsRequest(String text, TtsPriority priority, long timestamp) {
    this.text = text;
    this.priority = priority;
    this.timestamp = timestamp;
  }

  // Higher priority first, then older requests first.
  @Override
  public final int compareTo(Object o) {
    // Throws ClassCastException for anything but a TtsRequest. The priority arguments are swapped,
    // so by enum order NOW sorts ahead of SOON, then PREFETCH.
    TtsRequest other = (TtsRequest) o;
    return bx.a
        .a(other.priority, priority)
        .a(timestamp, other.timestamp)
        .a();
  }
}
