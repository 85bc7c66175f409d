// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the holder of the shared default bandwidth meter.
package com.google.android.b;

import com.google.android.b.k.e_2;

public final class i_2 {
  private static e_2 meter;

  private i_2() {}

  /** Returns the one bandwidth meter that all players share, made on first use. */
  public static synchronized e_2 a() {
    if (meter == null) {
      meter = new e_2();
    }
    return meter;
  }
}
