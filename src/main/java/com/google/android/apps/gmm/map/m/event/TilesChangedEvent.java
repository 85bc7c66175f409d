/*
 * Event carrying the visible building-state set, posted by TileOverlayManager when it reports new
 * visible tiles.
 */
package com.google.android.apps.gmm.map.m.event;

import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;

import java.util.Collection;

public class TilesChangedEvent {
  public final Collection<IndoorBuildingState> tiles;

  public TilesChangedEvent(Collection<IndoorBuildingState> tiles) {
    this.tiles = tiles;
  }
}
