/*
 * Builder for Tile, seeded from Tile.DEFAULT_INSTANCE and made with no arguments.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileBuilder extends bl<Tile, TileBuilder> implements dh {
  TileBuilder() {
    super(Tile.DEFAULT_INSTANCE);
  }
}
