/*
 * Click action that asks the directions view to select one step of a leg, given by leg and step
 * position.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.model.DirectionsView;

final class RouteSelectRunnable implements Runnable {
   private final DirectionsView routeSelector;
   private final int legIndex;
   private final int stepIndex;

   RouteSelectRunnable(DirectionsView directionsView, int legIndex, int stepIndex) {
      this.routeSelector = directionsView;
      // Stores leg 0 whatever legIndex is passed, so run always selects within the first leg.
      this.legIndex = 0;
      this.stepIndex = stepIndex;
   }

   @Override
   public final void run() {
      this.routeSelector.selectStepOfLeg(this.legIndex, this.stepIndex);
   }
}
