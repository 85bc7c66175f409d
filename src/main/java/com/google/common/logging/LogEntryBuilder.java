/*
 * Builder for LogEntry, started from LogEntry's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class LogEntryBuilder extends Builder<LogEntry,
    LogEntryBuilder> implements MessageLiteOrBuilder {
  LogEntryBuilder() {
    super(LogEntry.defaultInstance);
  }
}
