/*
 * Click action that collapses the bottom sheet and moves the camera to a fixed point at zoom 16,
 * using the route object of the builder that created it.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

final class MapCenterRunnable implements Runnable {
   private final TransitStepsBuilder builder;
   private final LatLng2 point;

   MapCenterRunnable(TransitStepsBuilder builder, LatLng2 point) {
      this.builder = builder;
      this.point = point;
   }

   @Override
   public final void run() {
      // A null point makes the click do nothing, so callers may pass a waypoint's latLng without
      // checking it.
      if(this.point != null) {
         this.builder.transitRoute.setSheetStateAndCamera(SheetState.COLLAPSED, CameraUpdateFactory.centerZoom(this.point, 16.0F));
      }
   }
}
