package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

import java.util.List;

/**
 * Template for displaying in-navigation search results.
 */
public interface SearchResultsView {

  /**
   * Show or hide a loading indicator.
   *
   * @param shown whether to show or hide the indicator
   */
  void setLoading(boolean shown);

  /**
   * Show new results for user selection.
   *
   * @param places nearby results
   * @param truncated whether the list of results was truncated
   * @param error whether an error condition occurred
   * @param location name of the current destination
   * @param mode current display mode (active, paused, idle)
   */
  void showResults(@f.a.a_2 List<Place> places, boolean truncated, boolean error,
                   @f.a.a_2 String location, int mode);

  /** Remove search results from the ui. */
  void hideResults();

  /**
   * Set whether search is enabled or disabled.
   *
   * @param active    whether the user is on an active route
   */
  void setSearchEnabled(boolean active);

  /**
   * Shows that the route has been updated.
   */
  void showRouteUpdate(NavigationSession state);

  /** Removes search results. */
  void clearResults();
}
