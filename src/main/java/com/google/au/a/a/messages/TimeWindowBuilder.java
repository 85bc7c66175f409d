/*
 * TimeWindow builder, seeded with TimeWindow.DEFAULT_INSTANCE; constructed only within this
 * package.
 */
package com.google.au.a.a.messages;

public final class TimeWindowBuilder extends com.google.ag.bl<TimeWindow, TimeWindowBuilder> implements com.google.ag.dh {
  TimeWindowBuilder() {
    super(TimeWindow.DEFAULT_INSTANCE);
  }
}
