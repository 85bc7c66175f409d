// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the listener of the video renderer's events.
package com.google.android.b.m;

import android.view.Surface;
import com.google.android.b.c.e_2;
import com.google.android.b.s;

public interface o {
  /** The renderer was enabled. */
  void a(e_2 counters);

  /** The renderer was disabled. */
  void b(e_2 counters);

  void a(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void a(s format);

  void a(int count, long elapsedMs);

  void a(Surface surface);
}
