package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;

/**
 * Callbacks for changes made in a filter.
 */
public interface FilterCallbacks {
  /**
   * Indicates that the filter has changed and the new filter options should be applied.
   */
  void applyRefinement(RefinementsModel refinement);

  /**
   * Indicates that filter options have been cleared.
   */
  void clearSelection();
}
