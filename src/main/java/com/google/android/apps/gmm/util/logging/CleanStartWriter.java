/*
 * Marks the cold start event with whether startup was clean, reading the flag from the shared
 * StartupTimer each time populate runs rather than when the writer is built.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.logging.api.EventCallback;

/** Writes whether the app started cleanly into the cold start event. */
final class CleanStartWriter implements EventCallback {
  private final StartupTimer timer;

  CleanStartWriter(StartupTimer timer) {
    this.timer = timer;
  }

  @Override
  public final void populate(com.google.common.logging.b.o builder) {
    boolean freshStart = this.timer.cleanStart;
    builder.G();
    com.google.common.logging.b.l event = (com.google.common.logging.b.l) builder.b_3;
    // Sets bit 0x80 and keeps the other bits, so e = 0x05 becomes 0x85.
    event.e = 0x80 | event.e;
    event.i = freshStart;
  }
}
