/*
 * Builder for Schedule, seeded with Schedule.DEFAULT_INSTANCE and created by its dispatch for
 * request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ScheduleBuilder extends bl<Schedule, ScheduleBuilder>
    implements com.google.ag.dh {
  ScheduleBuilder() {
    super(Schedule.DEFAULT_INSTANCE);
  }
}
