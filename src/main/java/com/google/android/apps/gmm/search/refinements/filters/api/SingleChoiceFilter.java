package com.google.android.apps.gmm.search.refinements.filters.api;

import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.libraries.curvular.BindingContext2;

/**
 * A model for a filter layout that has single choice and displays a title.
 */
public interface SingleChoiceFilter {

  /**
   * Returns the title of the filter, displayed based on the pending selection.
   */
  String getTitle();

  /**
   * Return true if the user has selected an option that is not the default option.
   */
  boolean isActive();

  /**
   * Add this view to the passed in landing context.
   */
  void addToLayout(BindingContext2 landingContext);

  /**
   * Applies refinements from the refinements model.
   */
  void applyRefinement(RefinementsModel refinementsModel);

  /**
   * Commit data to the refinements model.
   */
  void commitSelection(RefinementsModel refinementsModel);
}
