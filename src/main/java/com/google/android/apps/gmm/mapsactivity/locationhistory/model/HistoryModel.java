/*
 * Defines the history map state as a set of optional values, lists and a flag, and supplies a
 * builder that creates it. Callers get a builder from builder() and call any of its setters in any
 * order. build() then hands all eight values to AutoMapState in one positional call. A field never
 * set keeps its default: absent, an empty list, or false.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * What the history map shows: the path, the points to fit in view, the markers and where the
 * camera starts. Values left unset in the builder are absent or empty.
 */
public abstract class HistoryModel {
  /**
   * Built once when the class loads, from a fresh builder, so every optional is absent, both lists
   * are empty and the moving flag is false.
   */
  public static final HistoryModel EMPTY = builder().build();

  public abstract Optional<LatLng2> getOptionalCenter();

  public abstract Optional<Float> getOptionalZoomLevel();

  public abstract Optional<LatLng2> getOptionalPlacemarkEntityLatLng();

  public abstract Optional<HistoryPath> getOptionalPolylineData();

  public abstract ImmutableList<LatLng2> getFitViewportToLatLngs();

  public abstract Optional<Rect> getOptionalFocusViewport();

  public abstract ImmutableList<HistoryMarker> getPlaceLabels();

  public abstract boolean isRestrictLabeling();

  public static HistoryBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter replaces its field and returns the same builder for chaining; calling one twice
   * keeps the last value.
   */
  private static final class Builder extends HistoryBuilder {
    private Optional<LatLng2> startPoint = Optional.absent();
    private Optional<Float> width = Optional.absent();
    private Optional<LatLng2> endPoint = Optional.absent();
    private Optional<HistoryPath> path = Optional.absent();
    private ImmutableList<LatLng2> points = ImmutableList.of();
    private Optional<Rect> viewport = Optional.absent();
    private ImmutableList<HistoryMarker> markers = ImmutableList.of();
    private boolean moving;

    @Override
    public HistoryBuilder setStartPoint(Optional<LatLng2> startPoint) {
      this.startPoint = startPoint;
      return this;
    }

    @Override
    public HistoryBuilder setPoints(ImmutableList<LatLng2> points) {
      this.points = points;
      return this;
    }

    @Override
    public HistoryBuilder setMoving(boolean moving) {
      this.moving = moving;
      return this;
    }

    @Override
    public HistoryBuilder setWidth(Optional<Float> width) {
      this.width = width;
      return this;
    }

    @Override
    public HistoryBuilder setMarkers(ImmutableList<HistoryMarker> markers) {
      this.markers = markers;
      return this;
    }

    @Override
    public HistoryBuilder setEndPoint(Optional<LatLng2> endPoint) {
      this.endPoint = endPoint;
      return this;
    }

    @Override
    public HistoryBuilder setPath(Optional<HistoryPath> path) {
      this.path = path;
      return this;
    }

    @Override
    public HistoryBuilder setViewport(Optional<Rect> viewport) {
      this.viewport = viewport;
      return this;
    }

    /**
     * Arguments go by position, so their order must match the AutoMapState constructor. Building
     * leaves the builder's fields as they are, so the same builder can build again.
     */
    @Override
    public HistoryModel build() {
      return new AutoMapState(
          startPoint, width, endPoint, path, points, viewport, markers, moving);
    }
  }
}
