/*
 * Forwards each visibility change of the bound view to PlanItemViews.updatePulseAnimation, along
 * with the plan card and context captured at construction. The becomingVisible flag is ignored, so
 * the update runs both when the view shows and when it hides.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Listener that passes the view to {@link PlanItemViews#updatePulseAnimation}. */
final class DeleteActionBinder implements ViewVisibilityListener {

  private final PlanCardView planItem;
  private final Context context;

  DeleteActionBinder(PlanCardView planItem, Context context) {
    this.planItem = planItem;
    this.context = context;
  }

  @Override
  public final void onViewChanged(View view, boolean becomingVisible) {
    PlanItemViews.updatePulseAnimation(planItem, context, view);
  }
}
