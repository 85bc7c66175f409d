/*
 * ScheduleGroup.a creates this for ordinal 5, and it starts bl from
 * ScheduleGroup.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScheduleGroupBuilder extends bl<ScheduleGroup, ScheduleGroupBuilder> implements dh {
   ScheduleGroupBuilder() {
      super(ScheduleGroup.DEFAULT_INSTANCE);
   }
}
