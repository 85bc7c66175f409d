/*
 * Builds a new RenderQueue on each a() call, taking the camera state and placesSupplier value at
 * that moment, plus resources, uiProvider and rendererProvider objects, frameStats, flagA and
 * storeTransport.
 */
package com.google.android.apps.gmm.map.render;

final class TileManagerSupplier implements com.google.common.a.cu {

  private final MapContext context;

  @Override
  public final Object a() {
    MapContext context = this.context;
    return new RenderQueue(context.resources, context.cameraStateSupplier.a(), this.context.uiProvider.get(), this.context.rendererProvider.get(), this.context.placesSupplier.a(), context.cameraProvider, context.frameStats, context.flagA, context.storeTransport);
  }

  TileManagerSupplier(MapContext context) {
    this.context = context;
  }
}
