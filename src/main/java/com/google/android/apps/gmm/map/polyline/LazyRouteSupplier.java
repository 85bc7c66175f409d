/*
 * Each a() call resolves the texture-set LabelBitmapFactory from the map controller afresh, builds
 * a new PolylineStyleGenerator on it and returns it wrapped in a new bz, so no generator is shared
 * between calls.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.common.a.cu;
import com.google.common.util.a.bz;

final class LazyRouteSupplier implements cu {
   private final MapController mapContext;

   LazyRouteSupplier(MapController mapContext) {
      this.mapContext = mapContext;
   }

   @Override
   public Object a() {
      MapController mapController = this.mapContext;
      LabelBitmapFactory factory = mapController.mapRendererProvider.a().getMapView().getTextureSet();
      PolylineStyleGenerator generator = new PolylineStyleGenerator(factory);
      bz future = new bz(generator);
      return future;
   }
}
