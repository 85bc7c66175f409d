/*
 * Predicate over label anchors, supplied to AnchoredLabel through setFilter.
 */
package com.google.android.apps.gmm.map.camera;

public interface LabelAnchorFilter {
  boolean matches(LabelAnchor2 anchor);
}
