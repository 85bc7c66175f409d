/*
 * Builds a PlanningCardList from a BaseFragment, the same input PlanDetailsFactory takes.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/** Card list factory. */
public interface PlanningCardListFactory {
  PlanningCardList create(BaseFragment page);
}
