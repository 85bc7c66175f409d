/*
 * Carries the context, record, batch builder and c_2 of one log call from ClearcutLogger to the
 * upload stage.
 */
package com.google.logging.clearcut.handler;

import com.google.android.libraries.gcoreclient.common.a.c_2;
import com.google.android.libraries.gcoreclient.common.a.f_2;
import com.google.common.h.b.k_2;
import com.google.logging.clearcut.proto.LogBatchBuilder;

final class LogUploadCallback implements f_2 {
  public final LogContext context;
  public final k_2 logData;
  public final LogBatchBuilder logRequest;
  public final c_2 callback;

  LogUploadCallback(
      LogContext context, k_2 logData, LogBatchBuilder logRequest, c_2 callback) {
    this.context = context;
    this.logData = logData;
    this.logRequest = logRequest;
    this.callback = callback;
  }

  /**
   * The int-argument callback ignores its argument, so only the no-argument a() leads to an
   * upload.
   */
  @Override
  public final void a(int cause) {}

  /**
   * The work is handed to context.executor as a LogUploadTask instead of running inside this
   * callback.
   */
  @Override
  public final void a() {
    context.executor.execute(new LogUploadTask(this));
  }
}
