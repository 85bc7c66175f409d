package com.google.android.apps.gmm.directions.traffic.overlay;

/** Enum for the different types of overlay styles. */
public enum OverlayStyle {
  /** The route is selected and displayed with traffic. */
  SELECTED_WITH_TRAFFIC(true),

  /** The route is not selected and displayed with traffic. */
  UNSELECTED_WITH_TRAFFIC(false),

  /** The route is selected and displayed in a uniform color. */
  SELECTED_UNIFORM(true),

  /** The route is not selected and displayed in a uniform color. */
  UNSELECTED_UNIFORM(false);

  /** Whether the style is for a selected route. */
  public final boolean selected;

  OverlayStyle(boolean selected) {
    this.selected = selected;
  }
}
