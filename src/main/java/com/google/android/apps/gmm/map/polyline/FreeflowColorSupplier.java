/*
 * Builds one Marker from TrafficStyles.darkStyles for each of the selected, second-leg and
 * alternate freeflow keys, all with the same LabelBitmapFactory, and joins them with
 * MarkerTriple.combine.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.decoration.RouteStyleKey;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.common.a.cu;

final class FreeflowColorSupplier implements cu {
   private final LabelBitmapFactory factory;

   FreeflowColorSupplier(LabelBitmapFactory factory) {
      this.factory = factory;
   }

   @Override
   public Object a() {
      LabelBitmapFactory factory = this.factory;
      Marker selected = factory.buildMarker(TrafficStyles.darkStyles.get(RouteStyleKey.SELECTED_FREEFLOW));
      factory = this.factory;
      Marker secondLeg = factory.buildMarker(TrafficStyles.darkStyles.get(RouteStyleKey.SECONDLEG_FREEFLOW));
      factory = this.factory;
      Marker alternate = factory.buildMarker(TrafficStyles.darkStyles.get(RouteStyleKey.ALTERNATE_FREEFLOW));
      // Argument order is selected, second leg, alternate, matching FreeflowStyleSupplier;
      // swapping them changes which marker fills which slot.
      return MarkerTriple.combine(selected, secondLeg, alternate);
   }
}
