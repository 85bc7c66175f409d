/*
 * Supplies the upload's payload bytes on demand from the LogBatchBuilder that ClearcutLogger
 * built, reached through LogUploadTask and its LogUploadCallback.
 */
package com.google.logging.clearcut.handler;

import com.google.android.libraries.gcoreclient.logging.f_2;
import com.google.logging.clearcut.proto.LogBatch;

final class LogPayloadProvider implements f_2 {
  private final LogUploadTask task;

  LogPayloadProvider(LogUploadTask task) {
    this.task = task;
  }

  @Override
  public final byte[] a() {
    return ((LogBatch) task.task.logRequest.L()).G();
  }
}
