/*
 * Builder for LogBatch, seeded with LogBatch.defaultInstance; ClearcutLogger obtains one from
 * buildEvent.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LogBatchBuilder
    extends bl<LogBatch, LogBatchBuilder> implements dh {
  LogBatchBuilder() {
    super(LogBatch.defaultInstance);
  }
}
