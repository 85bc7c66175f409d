// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): a bandwidth meter, which keeps the transfers reported to it and estimates the
// bitrate from them.
package com.google.android.b.k;

public class e_2 {
  private long bytes;
  private long millis;

  /** Records a finished transfer of the given size and duration. */
  public final synchronized void a(long transferredBytes, long elapsedMillis) {
    bytes += transferredBytes;
    millis += elapsedMillis;
  }

  /** The estimated bitrate in bits per second, or -1 before any transfer took time. */
  public final synchronized long b() {
    return millis == 0 ? -1 : bytes * 8000 / millis;
  }
}
