package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;

/**
 * Placement properties: insets and a style.
 */
abstract class PlacementInfo {

  /** Returns the insets, or null. */
  @f.a.a_2
  public abstract AbsolutePosition getInsets();

  /** Returns the style, or null. */
  @f.a.a_2
  public abstract Polyline getStyle();
}
