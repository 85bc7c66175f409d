// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): its utilities.
package com.google.android.b.l;

import android.os.Looper;

public final class an {
  private an() {}

  /** The looper of the calling thread, or the main looper where the thread has none. */
  public static Looper a() {
    Looper looper = Looper.myLooper();
    return looper != null ? looper : Looper.getMainLooper();
  }
}
