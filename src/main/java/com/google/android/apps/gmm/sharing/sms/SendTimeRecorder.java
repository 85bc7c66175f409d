package com.google.android.apps.gmm.sharing.sms;

import com.google.common.c.cw;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

/** Records the result of a completed send, with the time it was recorded. */
final class SendTimeRecorder implements Runnable {
  private final SmsSender sender;
  private final cc resultFuture;

  @Override
  public final void run() {
    // This runs only after the future has completed. The cast relies on every completion in
    // SmsSender supplying an Integer.
    int result = (Integer) bk.a(resultFuture);
    cw records = sender.latencyRecords;
    // The timestamp marks when the result was recorded, not when sending began.
    long timestamp = sender.clock.now();
    records.add(new PendingSendValue(timestamp, result));
  }

  SendTimeRecorder(SmsSender emitter, cc resultFuture) {
    this.sender = emitter;
    this.resultFuture = resultFuture;
  }
}
