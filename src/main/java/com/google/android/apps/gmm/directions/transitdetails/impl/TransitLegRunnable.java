/*
 * Click action that hands a RouteStep object to the directions view for selection, for cases where
 * the step is found as an object rather than by position.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

final class TransitLegRunnable implements Runnable {
   private final DirectionsView routeSelector;
   private final RouteStep leg;

   TransitLegRunnable(DirectionsView directionsView, RouteStep step) {
      this.routeSelector = directionsView;
      this.leg = step;
   }

   @Override
   public final void run() {
      this.routeSelector.selectStep(this.leg);
   }
}
