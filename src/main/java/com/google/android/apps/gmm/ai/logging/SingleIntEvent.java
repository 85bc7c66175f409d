/*
 * Log event that carries one fixed integer: after the base class fills the event, populateEvent
 * writes the value into the LogEvent value field and sets presence bit 65536.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.LogEvent;
import com.google.common.logging.proto.LogEventBuilder;

public final class SingleIntEvent extends BaseLogEvent {

  private final int value;

  public SingleIntEvent(int value, Clock clock) {
    super(clock);
    this.value = value;
  }

  @Override
  protected final synchronized void populateEvent(LogEventBuilder event) {
    super.populateEvent(event);
    int value = this.value;
    event.G();
    final LogEvent logEvent = (LogEvent) event.b_3;
    logEvent.bitField0 |= 65536;
    logEvent.value = value;
  }
}
