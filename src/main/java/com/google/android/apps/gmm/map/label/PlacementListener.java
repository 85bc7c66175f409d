package com.google.android.apps.gmm.map.label;

/**
 * Listener for label placement.
 */
public interface PlacementListener {
  /** Called with a new placement state. */
  void onStateChanged(PlacementState state);

  /** Called when a label layer is added. */
  void onLabelAdded(LabelLayer group);

  /** Called when a label layer is removed. */
  void onLabelRemoved(LabelLayer group);

  /** Returns whether the listener is enabled. */
  boolean isEnabled();
}
