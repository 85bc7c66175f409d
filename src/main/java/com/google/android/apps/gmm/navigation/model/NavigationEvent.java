package com.google.android.apps.gmm.navigation.model;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A place that navigation shows on the map as a marker (a search result along the route), posted
 * to the navigation UI when the route is updated.
 */
public interface NavigationEvent {
  /** Where the marker is placed. */
  WorldPoint getLocation();

  /** Whether the marker shows a text label instead of an icon. */
  boolean hasLabel();

  /** The short label text. */
  String getLabel();

  /** The longer label text, shown when there is room for it. */
  String getExtendedLabel();
}
