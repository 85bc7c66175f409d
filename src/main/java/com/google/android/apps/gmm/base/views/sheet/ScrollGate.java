package com.google.android.apps.gmm.base.views.sheet;

/**
 * Scroll gate that can be used to prevent scrolling on the sheet.
 */
public interface ScrollGate {
  /**
   * Check if this {@link ScrollGate} is scrollable.
   */
  boolean isScrollable();

  /**
   * Set scrollable value for this {@link ScrollGate}.
   */
  void setScrollable(boolean scrollable);
}
