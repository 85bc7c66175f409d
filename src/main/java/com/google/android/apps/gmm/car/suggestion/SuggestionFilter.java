package com.google.android.apps.gmm.car.suggestion;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Tests whether a place list item matches.
 */
public interface SuggestionFilter {
  /**
   * Returns true if the given item counts as a match.
   */
  boolean matches(PlaceListItem searchResult);
}
