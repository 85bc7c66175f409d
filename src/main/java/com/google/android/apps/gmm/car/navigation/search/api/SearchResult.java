package com.google.android.apps.gmm.car.navigation.search.api;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

/** Holds a place item together with its navigation state and name. */
public final class SearchResult {

  /** Car optimized place navigation state. */
  public final NavigationSession navStep;

  /** Display name of the search parameter. */
  public final String name;

  /** Car optimized place item. */
  public final PlaceListItem placeInfo;

  /**
   * @param placeInfo Car optimized place item.
   * @param navStep Car optimized place navigation state.
   * @param name Display name of the search parameter.
   * @param selectedWaypoint The selected point; must not be null.
   */
  public SearchResult(PlaceListItem placeInfo, NavigationSession navStep, String name,
      WorldPoint selectedWaypoint) {
    // A null placeInfo, name or selectedWaypoint throws NullPointerException, so no SearchResult
    // is created. navStep is not checked and may be null.
    if (placeInfo == null) {
      throw new NullPointerException();
    }
    this.placeInfo = placeInfo;
    this.navStep = navStep;
    if (name == null) {
      throw new NullPointerException();
    }
    this.name = name;
    if (selectedWaypoint == null) {
      throw new NullPointerException();
    }
  }
}
