/*
 * Builds a new CameraConstraints on each a() call from the display metrics of resources and the
 * map state read through cameraInfoProvider.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.CameraConstraints;

final class CameraMetricsSupplier implements com.google.common.a.cu {

  private final MapContext context;

  @Override
  public final Object a() {
    MapContext context = this.context;
    return new CameraConstraints(context.resources.getDisplayMetrics(), context.cameraInfoProvider.a().getMapState());
  }

  CameraMetricsSupplier(MapContext context) {
    this.context = context;
  }
}
