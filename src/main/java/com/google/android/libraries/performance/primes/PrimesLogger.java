package com.google.android.libraries.performance.primes;

import android.util.Log;

import java.util.Locale;

/** Writes the performance library's own warnings to the system log, when the tag allows it. */
public final class PrimesLogger {
  private PrimesLogger() {}

  /** Logs {@code format} filled with {@code args} at the given {@link Log} priority. */
  public static void log(int priority, String tag, String format, Object... args) {
    if (Log.isLoggable(tag, priority)) {
      Log.println(priority, tag, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
  }
}
