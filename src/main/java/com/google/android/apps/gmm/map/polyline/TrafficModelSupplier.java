/*
 * Every a() call wraps the map view's current tile data source in a new StyleBitmap; no instance
 * is cached.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.common.a.cu;

final class TrafficModelSupplier implements cu {
   private final MapController mapContext;

   TrafficModelSupplier(MapController mapContext) {
      this.mapContext = mapContext;
   }

   @Override
   public Object a() {
      return new StyleBitmap(this.mapContext.mapRendererProvider.a().getMapView().getTileDataSource());
   }
}
