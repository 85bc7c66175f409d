/*
 * Stores the state of a map view: optional center, zoom, placemark position, polyline data and
 * focus viewport, the points to fit the viewport to, place labels and a labeling flag. Instances
 * are immutable value objects, and equals and hashCode compare every field, so two states with the
 * same contents can serve as the same key. Equality is checked through the HistoryModel getters,
 * so any HistoryModel can equal an AutoMapState.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Autovalue implementation of {@link HistoryModel}. */
final class AutoMapState extends HistoryModel {

  private final Optional<LatLng2> optionalCenter;
  private final Optional<Float> optionalZoomLevel;
  private final Optional<LatLng2> optionalPlacemarkEntityLatLng;
  private final Optional<HistoryPath> optionalPolylineData;
  /**
   * Unlike the Optional fields, this list and placeLabels stand for no value with an empty list
   * rather than absent.
   */
  private final ImmutableList<LatLng2> fitViewportToLatLngs;
  private final Optional<Rect> optionalFocusViewport;
  private final ImmutableList<HistoryMarker> placeLabels;
  private final boolean restrictLabeling;

  /**
   * No argument is checked for null; a null Optional or list passed here makes equals and hashCode
   * throw NullPointerException, so callers pass Optional.absent() or an empty list instead.
   */
  AutoMapState(
      Optional<LatLng2> optionalCenter,
      Optional<Float> optionalZoomLevel,
      Optional<LatLng2> optionalPlacemarkEntityLatLng,
      Optional<HistoryPath> optionalPolylineData,
      ImmutableList<LatLng2> fitViewportToLatLngs,
      Optional<Rect> optionalFocusViewport,
      ImmutableList<HistoryMarker> placeLabels,
      boolean restrictLabeling) {
    this.optionalCenter = optionalCenter;
    this.optionalZoomLevel = optionalZoomLevel;
    this.optionalPlacemarkEntityLatLng = optionalPlacemarkEntityLatLng;
    this.optionalPolylineData = optionalPolylineData;
    this.fitViewportToLatLngs = fitViewportToLatLngs;
    this.optionalFocusViewport = optionalFocusViewport;
    this.placeLabels = placeLabels;
    this.restrictLabeling = restrictLabeling;
  }

  @Override
  public Optional<LatLng2> getOptionalCenter() {
    return optionalCenter;
  }

  @Override
  public Optional<Float> getOptionalZoomLevel() {
    return optionalZoomLevel;
  }

  @Override
  public Optional<LatLng2> getOptionalPlacemarkEntityLatLng() {
    return optionalPlacemarkEntityLatLng;
  }

  @Override
  public Optional<HistoryPath> getOptionalPolylineData() {
    return optionalPolylineData;
  }

  @Override
  public ImmutableList<LatLng2> getFitViewportToLatLngs() {
    return fitViewportToLatLngs;
  }

  @Override
  public Optional<Rect> getOptionalFocusViewport() {
    return optionalFocusViewport;
  }

  @Override
  public ImmutableList<HistoryMarker> getPlaceLabels() {
    return placeLabels;
  }

  @Override
  public boolean isRestrictLabeling() {
    return restrictLabeling;
  }

  @Override
  public String toString() {
    // The text begins with MapState, not the class name, and each Optional prints in its own form,
    // for example Optional.absent() for a missing zoom.
    return "MapState{"
        + "optionalCenter="
        + optionalCenter
        + ", "
        + "optionalZoomLevel="
        + optionalZoomLevel
        + ", "
        + "optionalPlacemarkEntityLatLng="
        + optionalPlacemarkEntityLatLng
        + ", "
        + "optionalPolylineData="
        + optionalPolylineData
        + ", "
        + "fitViewportToLatLngs="
        + fitViewportToLatLngs
        + ", "
        + "optionalFocusViewport="
        + optionalFocusViewport
        + ", "
        + "placeLabels="
        + placeLabels
        + ", "
        + "restrictLabeling="
        + restrictLabeling
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistoryModel) {
      HistoryModel that = (HistoryModel) o;
      // Optional and ImmutableList compare by content, so two states built from equal values are
      // equal even as separate objects; placeLabels must also match in order.
      return this.optionalCenter.equals(that.getOptionalCenter())
          && this.optionalZoomLevel.equals(that.getOptionalZoomLevel())
          && this.optionalPlacemarkEntityLatLng.equals(that.getOptionalPlacemarkEntityLatLng())
          && this.optionalPolylineData.equals(that.getOptionalPolylineData())
          && this.fitViewportToLatLngs.equals(that.getFitViewportToLatLngs())
          && this.optionalFocusViewport.equals(that.getOptionalFocusViewport())
          && this.placeLabels.equals(that.getPlaceLabels())
          && this.restrictLabeling == that.isRestrictLabeling();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, the hash multiplies by 1000003 before each XOR, so a change in any one field
    // changes the result, and states equal by equals above get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= optionalCenter.hashCode();
    h$ *= 1000003;
    h$ ^= optionalZoomLevel.hashCode();
    h$ *= 1000003;
    h$ ^= optionalPlacemarkEntityLatLng.hashCode();
    h$ *= 1000003;
    h$ ^= optionalPolylineData.hashCode();
    h$ *= 1000003;
    h$ ^= fitViewportToLatLngs.hashCode();
    h$ *= 1000003;
    h$ ^= optionalFocusViewport.hashCode();
    h$ *= 1000003;
    h$ ^= placeLabels.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as the boxed boolean would.
    h$ ^= restrictLabeling ? 1231 : 1237;
    return h$;
  }
}
