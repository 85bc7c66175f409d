/*
 * TripPlan.a creates this for ordinal 5, passing TripPlan.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripPlanBuilder extends bl<TripPlan, TripPlanBuilder> implements dh {
   TripPlanBuilder() {
      super(TripPlan.DEFAULT_INSTANCE);
   }
}
