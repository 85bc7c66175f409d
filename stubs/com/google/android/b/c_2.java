// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the player's buffering policy, with its default buffer durations.
package com.google.android.b;

public final class c_2 {
  public final long minBufferMs;
  public final long maxBufferMs;

  public c_2() {
    this(15000, 30000);
  }

  public c_2(long minBufferMs, long maxBufferMs) {
    this.minBufferMs = minBufferMs;
    this.maxBufferMs = maxBufferMs;
  }
}
