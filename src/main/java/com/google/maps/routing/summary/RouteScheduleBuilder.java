/*
 * RouteSchedule.a makes one of these for ordinal 5; its constructor hands
 * RouteSchedule.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteScheduleBuilder extends bl<RouteSchedule, RouteScheduleBuilder> implements dh {
   RouteScheduleBuilder() {
      super(RouteSchedule.DEFAULT_INSTANCE);
   }
}
