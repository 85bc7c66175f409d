/*
 * Renderer over RouteTiming that redeclares addListener for its own type and adds setShader.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.RouteTiming;

public interface PolygonLayer extends ChartRenderer<PolygonLayer, RouteTiming> {
  @Override
  void addListener(Listener<? super PolygonLayer> listener);

  void setShader(BitmapCache shader);
}
