/*
 * Builder for Schedule, started from Schedule.DEFAULT_INSTANCE and returned by Schedule's
 * operation 4.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScheduleBuilder
    extends bl<Schedule, ScheduleBuilder>
    implements dh {

  ScheduleBuilder() {
    super(Schedule.DEFAULT_INSTANCE);
  }
}
