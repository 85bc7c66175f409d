package com.google.android.apps.gmm.personalplaces.planning.view;

/** Allows callers to be notified of state changes in the bubble. */
public interface BubbleStateListener {

  /**
   * Reports visibility and dragging together in one call.
   */
  void onStateChanged(boolean isVisible, boolean isDragging);
}
