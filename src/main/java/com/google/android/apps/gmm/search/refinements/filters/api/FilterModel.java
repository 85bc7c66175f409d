package com.google.android.apps.gmm.search.refinements.filters.api;

import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.libraries.curvular.BindingContext2;

/**
 * Model for a filter view.
 */
public interface FilterModel {

  /**
   * Adds this filter's view to the layout.
   */
  void addToLayout2(BindingContext2 bindingContext);

  /**
   * Updates the data in the view from the refinements model.
   */
  void applyRefinement(RefinementsModel refinementsModel);

  /**
   * Updates the refinements model with the selection.
   */
  void commitSelection(RefinementsModel refinementsModel);
}
