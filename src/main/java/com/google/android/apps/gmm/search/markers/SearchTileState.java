/*
 * Holds the per-tile inputs for search result markers, meaning the tile request, label manager and
 * label bitmap factory fixed at construction, plus two lists that start empty and are filled by
 * other code.
 */
package com.google.android.apps.gmm.search.markers;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.geometry.MapFeature;
import com.google.android.apps.gmm.map.internal.tiles.TileRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters and state for the search result markers.
 */
public final class SearchTileState {

  /**
   * The reference is final but the list is mutable, so every holder of this state sees and changes
   * the same overlay list.
   */
  public final List<Overlay> segments = new ArrayList<Overlay>();

  /**
   * The tile request.
   */
  public final TileRequest tileRequest;

  /**
   * Label manager.
   */
  public final LabelManager labelManager;

  /**
   * Label bitmap factory.
   */
  public final LabelBitmapFactory labelBitmapFactory;

  /**
   * Shared and mutable like the segment list; it starts empty for each new state.
   */
  public final List<MapFeature> pendingItems = new ArrayList<MapFeature>();

  public SearchTileState(
      TileRequest tileRequest,
      LabelManager labelManager,
      LabelBitmapFactory labelBitmapFactory) {
    this.tileRequest = tileRequest;
    this.labelManager = labelManager;
    this.labelBitmapFactory = labelBitmapFactory;
  }
}
