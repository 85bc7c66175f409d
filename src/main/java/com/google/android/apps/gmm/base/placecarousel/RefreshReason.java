package com.google.android.apps.gmm.base.placecarousel;

/** Why the carousel's map markers are refreshed; PlaceCarouselMarkers.refreshMarkers takes one. */
final class RefreshReason {

  /** Markers are replaced at once. */
  static final int IMMEDIATE = 0;

  /** Markers are added one by one, staggered. */
  static final int ANIMATED = 1;

  /** A marker icon finished loading: the markers are redrawn, the existing ones kept. */
  static final int RESOURCE_LOADED = 2;

  private RefreshReason() {}
}
