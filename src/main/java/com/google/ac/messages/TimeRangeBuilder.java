/*
 * Builder for TimeRange; its constructor passes TimeRange.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeRangeBuilder
    extends bl<TimeRange, TimeRangeBuilder>
    implements dh {

  TimeRangeBuilder() {
    super(TimeRange.DEFAULT_INSTANCE);
  }
}
