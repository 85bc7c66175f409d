package com.google.android.apps.gmm.base.transition.api;

/** The main map screen's state flags, as the activity's main map state keeps them. */
public interface MainMapFlags {
  boolean isMapVisible();

  boolean isSearchActive();

  boolean isTrafficVisible();

  void setDirectionsActive(boolean directionsActive);

  boolean isDirectionsActive();

  boolean shouldShowBackButton();

  boolean isPanelExpanded();

  boolean shouldIgnoreBack();

  boolean hasMainMapContainer();
}
