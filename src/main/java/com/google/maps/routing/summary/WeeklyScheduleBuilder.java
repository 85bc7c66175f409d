/*
 * WeeklySchedule.a creates this builder for ordinal 5, and its constructor seeds bl with
 * WeeklySchedule.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WeeklyScheduleBuilder extends bl<WeeklySchedule, WeeklyScheduleBuilder> implements dh {
   WeeklyScheduleBuilder() {
      super(WeeklySchedule.DEFAULT_INSTANCE);
   }
}
