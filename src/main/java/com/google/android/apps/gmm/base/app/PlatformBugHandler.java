/*
 * Wraps an uncaught exception recognized by a named matcher in a new Exception that names the
 * matcher, and hands it to Logger.reporter if one is set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Reports an uncaught exception that a platform bug matcher recognized.
 */
final class PlatformBugHandler implements com.google.android.libraries.stitch.incompat.c_2 {
  @Override
  public final void a(Throwable err, String matched) {
    // 54 is the length of the two fixed text pieces, so matched "abc" gives a starting capacity of
    // 57, the exact message length.
    Exception exception =
            new Exception(
                    new StringBuilder(String.valueOf(matched).length() + 54).append(
                            "PlatformBugHandler matcher ").append(matched).append(" matched uncaught exception").toString(),
                    err);
    if (Logger.reporter != null) {
      Logger.reporter.logThrowable(exception);
    }
  }
}
