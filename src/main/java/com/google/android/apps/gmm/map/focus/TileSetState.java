package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * FocusedTileProvider reads and writes these sets only while synchronized on this object.
 * lastSignature is also -1 below zoom 14.
 */
final class TileSetState {
  /** The most recently-accumulated tiles. */
  public final List<TileCoord> tiles = new ArrayList<>();

  /** Which tiles need drawing. */
  public final Set<TileCoord> addedTiles = new HashSet<>();

  /** Tiles showing a building's default level at or below the basemap zoom. */
  public final Set<TileCoord> retainedTiles = new HashSet<>();

  /** Tiles of the other levels of the focused building. */
  public final Set<TileCoord> missingTiles = new HashSet<>();

  /** Incremented each time the tile sets are rebuilt. */
  public long generation = 0L;

  /** The last-returned signature value. */
  public long lastSignature = -1L;
}
