/*
 * Copies the location under the crosshair into the route's cursor point, then reposts itself
 * through postDelayed so it repeats.
 */
package com.google.android.apps.gmm.distancetool;

import com.google.android.apps.gmm.map.geometry.LatLng2;

final class RemoveLastPointTask implements Runnable {
   private final DistanceToolFragment fragment;

   RemoveLastPointTask(DistanceToolFragment distanceToolFragment) {
      this.fragment = distanceToolFragment;
   }

   @Override
   public final void run() {
      LatLng2 currentLatLng = this.fragment.crosshairHolder.getCrosshairLatLng();
      // A null crosshair location leaves the cursor unchanged, but the task still reposts.
      if(currentLatLng != null) {
         this.fragment.measurementPoints.setCursorPoint(currentLatLng);
      }

      this.fragment.mapListeners.postDelayed(this);
   }
}
