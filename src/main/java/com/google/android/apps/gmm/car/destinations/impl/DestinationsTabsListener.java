package com.google.android.apps.gmm.car.destinations.impl;

import com.google.android.apps.gmm.car.destinations.api.DestinationCategory;

/** Interface for listener of particular tab destinations model state changes */
public interface DestinationsTabsListener {
  void onExpandToggle();

  void onCollapse();

  void onTabSelected(int position);

  void onRecentSelected();

  /**
   * Receives the new category first, then the previous one; the two are equal when the current
   * category is reselected.
   */
  void onCategoryChanged(DestinationCategory category, DestinationCategory previousCategory);
}
