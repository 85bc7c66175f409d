package com.google.maps.rendering;

/**
 * Created by TileRef.a index 5, starting from TileRef.DEFAULT_INSTANCE.
 */
public final class TileRefBuilder extends
    com.google.ag.bl<
        TileRef, TileRefBuilder>
    implements com.google.ag.dh {
  TileRefBuilder() {
    super(TileRef.DEFAULT_INSTANCE);
  }

}
