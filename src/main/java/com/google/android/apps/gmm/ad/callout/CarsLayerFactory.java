/*
 * Pairs an injected CarsLayer provider with the EntityMoverFactory, both stored as given.
 */
package com.google.android.apps.gmm.ad.callout;

public final class CarsLayerFactory {
  public final f.b.b_2<CarsLayer> layerProvider;
  public final EntityMoverFactory renderer;

  @f.b.a_2 public CarsLayerFactory(f.b.b_2<CarsLayer> layerProvider, EntityMoverFactory renderer) {
    this.layerProvider = layerProvider;
    this.renderer = renderer;
  }
}
