/*
 * Builds TimeRange2 messages, seeded with the shared TimeRange2.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class TimeRangeBuilder2 extends com.google.ag.bl<TimeRange2, TimeRangeBuilder2> implements com.google.ag.dh {
  TimeRangeBuilder2() {
    super(TimeRange2.DEFAULT_INSTANCE);
  }
}
