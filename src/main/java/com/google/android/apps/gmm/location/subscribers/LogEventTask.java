/*
 * Log event that writes one ElementTree into the LogEvent under construction, with the clock
 * handed to BaseLogEvent.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.ElementTree;
import com.google.common.logging.proto.events.LogEvent;
import com.google.common.logging.proto.events.LogEventBuilder;

final class LogEventTask extends BaseLogEvent {
  private final ElementTree event;

  LogEventTask(Clock clock, ElementTree event) {
    super(clock);
    this.event = event;
  }

  @Override
  protected void populate(LogEventBuilder builder) {
    ElementTree event = this.event;
    // copyOnWrite runs before the null check. A null tree therefore throws here at populate time,
    // not when the task is constructed.
    builder.copyOnWrite();
    LogEvent instance = (LogEvent) builder.instance;
    if (event == null) {
      throw new NullPointerException();
    }
    instance.elementTree = event;
    // The field and bit 0x40000 of bitField are written as a pair, and neither is set without the
    // other.
    instance.bitField |= 0x40000;
  }
}
