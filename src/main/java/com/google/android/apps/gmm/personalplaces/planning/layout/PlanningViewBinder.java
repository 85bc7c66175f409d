/*
 * On each view-change callback, asks ShortlistPulseLayout to update the pulse animation for the
 * stored planning item, using the context given at construction and the changed view.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Updates the pulse animation of a planning item whenever its view changes.
 */
final class PlanningViewBinder implements ViewVisibilityListener {
  private final PlanCardView planningItem;
  private final Context context;

  PlanningViewBinder(PlanCardView planningItem, Context context) {
    this.planningItem = planningItem;
    this.context = context;
  }

  @Override
  public final void onViewChanged(View view, boolean visibility) {
    ShortlistPulseLayout.updatePulseAnimation(planningItem, context, view);
  }
}
