/*
 * On each refresh event, rebuilds the owner's legs through its legFactory from the owner's trip,
 * leg and routeState fields. It writes the result straight into the owner's public legs field,
 * then calls CurvularViews.unbind on the owner.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.model.RefreshListener;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Listens for route state changes and updates legs
 */
final class LegsChangeListener implements RefreshListener {

  private final TransitFareModel owner;

  @Override
  public final void onEvent() {
    owner.legs = owner.legFactory.buildTransitDetails(
        owner.trip,
        owner.leg,
        owner.routeState);
    CurvularViews.unbind(owner);
  }

  LegsChangeListener(TransitFareModel owner) {
    this.owner = owner;
  }
}
