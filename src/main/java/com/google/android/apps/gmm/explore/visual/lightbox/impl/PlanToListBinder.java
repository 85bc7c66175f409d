/*
 * Attach callback that LightboxCard gives its superclass. Each time a view is attached, it binds
 * that view to the place captured at construction through LightboxCard.addToPlan and ignores the
 * model argument.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.impl;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;

/** Binds the attached view to the place in the PlanningItemsView. */
final class PlanToListBinder implements ViewAttachCallback {
  private final PlanningItemsView planner;
  private final Place place;

  PlanToListBinder(PlanningItemsView planner, Place place) {
    this.planner = planner;
    this.place = place;
  }

  @Override
  public final void onViewAttached(ViewModel model, View view) {
    LightboxCard.addToPlan(planner, place, view);
  }
}
