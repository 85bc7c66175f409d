/*
 * Binds the planning action onto a card view. When called with a view, it looks up the
 * controller's current place and has the planning view attach to that view with
 * PlanningStates.TYPE_FOUR. The controller creates this binder only when the planning feature is
 * enabled.
 */
package com.google.android.apps.gmm.search.placecards;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dq;

final class PlanningActionBinder implements dq {
  private final PlaceCardController controller;

  @Override
  public final void a(di model, View view) {
    PlaceCardController placeCardController = controller;
    ResultCallback placeSource = placeCardController.placeSource;
    // The place is read from the source at bind time; if there is no source or no value yet,
    // nothing is attached.
    Place place = (Place) (placeSource != null ? placeSource.get() : null);
    if (place != null) {
      // Calling get on the dagger Lazy creates the planning view on its first successful bind.
      placeCardController.planningManager.get().attachToView(view, place, PlanningStates.TYPE_FOUR);
    }
  }

  PlanningActionBinder(PlaceCardController controller) {
    this.controller = controller;
  }
}
