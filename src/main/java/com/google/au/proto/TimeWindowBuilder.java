/*
 * Builder for TimeWindow, created by TimeWindow's code 5 and started from
 * TimeWindow.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeWindowBuilder extends bl<TimeWindow, TimeWindowBuilder> implements dh {
  TimeWindowBuilder() {
    super(TimeWindow.DEFAULT_INSTANCE);
  }
}
