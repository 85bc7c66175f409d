package com.google.android.apps.gmm.locationsharing.ui.views;

/** Implemented by views that tell whether a point hits their touchable content. */
public interface HitTestable {
  /** Returns whether the point, in this component's local coordinates, is hit. */
  boolean hitTest(float x, float y);
}
