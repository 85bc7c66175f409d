package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * This class handles presses on the save button - it triggers the call back and sets the button to
 * busy.
 */
final class ExpandClickListener implements View.OnClickListener {

  private final OfflineRouteItem owner;

  ExpandClickListener(OfflineRouteItem owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    // Set before the request starts so the button reads as busy. The callback clears it on success
    // or failure.
    this.owner.expanded = true;
    if (owner.viewModel != null) {
      CurvularViews.unbind(owner.viewModel);
    }
    // Each click starts a new request with a new callback.
    owner.controller.onRequest(new OfflineRouteCallback(this.owner));
  }
}
