/*
 * Builds a new LayerFactory on each a() call from nineteen MapContext values, fetching the
 * renderer through rendererProvider.get() and the camera state through cameraStateSupplier.a() at
 * that moment, so the context must be fully constructed first.
 */
package com.google.android.apps.gmm.map.render;

final class GmmCameraSupplier implements com.google.common.a.cu {

  private final MapContext context;

  @Override
  public final Object a() {
    MapContext context = this.context;
    return new LayerFactory(context.rendererProvider.get(), context.scheduler, context.cameraSettings, context.viewState, context.storeTransport, context.clock, context.ioExecutor, context.mainExecutor, context.activity, context.cacheConfig, context.connectionManager, context.renderStats, context.metrics, context.cameraStateSupplier.a(), context.sensorState, context.cameraParams, context.listenerSet, context.flagC, context.cameraInfo);
  }

  GmmCameraSupplier(MapContext context) {
    this.context = context;
  }
}
