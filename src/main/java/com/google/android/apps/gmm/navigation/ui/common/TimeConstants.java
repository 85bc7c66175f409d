/*
 * Holds INITIAL_DELAY_MILLIS, set once when the class loads to 10 seconds, 10000 ms.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
  public static final long INITIAL_DELAY_MILLIS;

  static {
    TimeUnit.SECONDS.toMillis(60);
    INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);
  }
}
