/*
 * Builder for LogEvent, seeded with LogEvent.defaultInstance and returned by request 5 of its
 * dispatcher.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LogEventBuilder
    extends bl<LogEvent, LogEventBuilder> implements dh {
  LogEventBuilder() {
    super(LogEvent.defaultInstance);
  }
}
