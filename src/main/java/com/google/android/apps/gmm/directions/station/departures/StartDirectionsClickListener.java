/*
 * Handles a click by finding the DirectionsService component through the activity that hosts the
 * clicked view and telling its directions controller to start directions.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;

final class StartDirectionsClickListener implements View.OnClickListener {
  StartDirectionsClickListener() {}

  @Override
  public final void onClick(View host) {
    Context context = host.getContext();
    // With no context there is no activity to find the component through, so the click is ignored.
    if (context != null) {
      DirectionsService directions =
          ComponentFinder.findComponent(DirectionsService.class, BaseFragmentActivity.from(context));
      directions.getDirectionsController().startDirections();
    }
  }
}
