/*
 * Builder for LogRecord, seeded with LogRecord.defaultInstance and created by request 5 of its
 * dispatcher.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LogRecordBuilder
    extends bl<LogRecord, LogRecordBuilder> implements dh {
  LogRecordBuilder() {
    super(LogRecord.defaultInstance);
  }
}
