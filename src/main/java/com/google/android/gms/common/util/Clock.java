/*
 * Declares three time readings, each returned as a long, with no implementation.
 */
package com.google.android.gms.common.util;

public interface Clock {
  long elapsedRealtime();

  long currentTimeMillis();

  long nanoTime();
}
