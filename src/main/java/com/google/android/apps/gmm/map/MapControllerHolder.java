package com.google.android.apps.gmm.map;

/**
 * Holds a provider of the map controller.
 */
public final class MapControllerHolder {

  public final f.b.b_2<MapController> provider;

  @f.b.a_2
  public MapControllerHolder(f.b.b_2<MapController> provider) {
    this.provider = provider;
  }
}
