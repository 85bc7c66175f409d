/*
 * Adds a LocationQuery to a log entry. The constructor requires a non-null query and passes a
 * Clock to the base event. populate lets the base class fill the builder before it sets the query
 * on the entry.
 */
package com.google.android.apps.gmm.navigation.ui.events;

import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.LocationQuery;
import com.google.common.logging.proto.client.LogEntry;
import com.google.common.logging.proto.client.LogEntryBuilder;

/**
 * Log event that records a {@link LocationQuery} on the logged entry.
 */
public final class NavigationLogEvent extends BaseLogEvent {
  private final LocationQuery locationQuery;

  public NavigationLogEvent(LocationQuery locationQuery, Clock clock) {
    super(clock);
    if (locationQuery == null) {
      throw new NullPointerException();
    }
    this.locationQuery = locationQuery;
  }

  @Override
  protected final synchronized void populate(LogEntryBuilder builder) {
    super.populate(builder);
    LocationQuery locationQuery = this.locationQuery;
    // copyOnWrite runs before builder.instance is read, so the assignment below lands in the
    // builder's own entry; a bit in bitField0_ is set along with it.
    builder.copyOnWrite();
    LogEntry event = (LogEntry) builder.instance;
    if (locationQuery == null) {
      throw new NullPointerException();
    }
    event.locationQuery = locationQuery;
    event.bitField0_ |= 0x80000;
  }
}
