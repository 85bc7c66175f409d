package com.google.android.apps.gmm.shared.tracing.process;

import android.system.Os;
import android.system.OsConstants;

/** The kernel's clock ticks, in which /proc times are counted. */
public final class Jiffies {
  private Jiffies() {}

  /** Clock ticks per second. */
  public static long getPerSecond() throws ProcessException {
    try {
      return Os.sysconf(OsConstants._SC_CLK_TCK);
    } catch (RuntimeException | LinkageError e) {
      throw new ProcessException("Couldn't read the clock tick rate", e);
    }
  }
}
