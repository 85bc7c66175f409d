/*
 * Stands in for a real map tile. Every Tile query returns a fixed answer, and the label placement
 * callbacks do nothing. Its only state is the valid flag, which starts true and is cleared by
 * invalidate; nothing sets it back, and reset leaves it alone. It sits at tile coordinate (0, 0,
 * 0) on the base layer, reports itself enabled and drawable, and is never loading, cancelled or
 * expired. It asks for every feature to be restyled.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.camera.GeometryOrder;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.render.vector.restyle.area.tile.RestyleType;
import com.google.android.apps.gmm.map.render.vector.restyle.area.tile.Tile;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Placeholder {@link Tile} that does no work and always asks for a restyle.
 */
public class StubTile implements PlacementListener, Tile {

  /**
   * One-way: once invalidate runs, isValid returns false for the life of the object.
   */
  private boolean valid = true;

  /**
   * The same instance is returned on every call.
   */
  private final TileCoord tileCoord = new TileCoord(0, 0, 0);

  @Override
  public final TileCoord getTileCoord() {
    return tileCoord;
  }

  @Override
  public final LayerType getLayer() {
    return LayerType.BASE;
  }

  @Override
  public final RestyleType getRestyleType(Feature feature,
      @Nullable ZoomStyleLookup zoomStyleLookup, @Nullable GeometryOrder geometryOrder) {
    return RestyleType.RESTYLE;
  }

  @Override
  public final boolean isValid() {
    return valid;
  }

  @Override
  public final void invalidate() {
    valid = false;
  }

  /**
   * Nothing is fetched and completionCallback is never run, so a caller waiting on it is not
   * notified.
   */
  @Override
  public final void requestTile(MapCamera mapCamera, Runnable completionCallback) {
  }

  @Override
  public final void setFeatureIds(MapCamera mapCamera, Collection<String> featureIds) {
  }

  @Override
  public final void setLastUsed(long now) {
  }

  @Override
  public final boolean isExpired(long now) {
    return false;
  }

  @Override
  public final boolean isExpired(com.google.android.libraries.d.a_2 clock) {
    return false;
  }

  @Override
  public final void setVisible(boolean visible) {
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final int getRequestId() {
    // Fixed at -1, since no request is ever made here.
    return -1;
  }

  @Override
  public final void reset() {
  }

  @Override
  public final boolean hasZoomLevel(int zoomLevel) {
    // No zoom level is reported as present, even though the tile reports itself drawable.
    return false;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final boolean isDrawable() {
    return true;
  }

  @Override
  public final int getPriority() {
    return 0;
  }

  @Override
  public final int getRetryCount() {
    return 0;
  }

  @Override
  public final long getLastUsedTime() {
    // Stays -1 because setLastUsed discards the time it is given.
    return -1L;
  }

  @Override
  public final void onLabelAdded(LabelLayer layer) {
  }

  @Override
  public final void onLabelRemoved(LabelLayer layer) {
  }

  @Override
  public final void onStateChanged(PlacementState state) {
  }

  @Override
  public final void removeFeatureIds(Collection<String> featureIds) {
  }
}
