/*
 * Declares one callback, apply, which receives the tab type, the selected refinement category and
 * the current refinement categories held in an en.
 */
package com.google.android.apps.gmm.car.refinements.api;

import com.google.android.apps.gmm.car.base.tabs.TabType;
import com.google.android.apps.gmm.car.categories.RefinementCategory;
import com.google.common.c.en;

/** Callback for applying a refinement. */
public interface RefinementListener {
  void apply(
      TabType tabType,
      RefinementCategory selectedCategory,
      en<RefinementCategory> currentRefinementCategories);
}
