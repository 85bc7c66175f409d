/*
 * Callbacks a pivot sends when a refinement index is selected or a refinements model is applied.
 */
package com.google.android.apps.gmm.search.refinements.pivots;

import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;

/**
 * Listener for pivot events.
 */
public interface PivotListener {

  void onPivotSelected(int refinementIndex);

  void onPivotApplied(RefinementsModel refinements, @f.a.a_2 String token);
}
