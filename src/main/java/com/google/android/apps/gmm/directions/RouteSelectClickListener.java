/*
 * While the fragment is resumed and has a session, a click clears the state's selection and
 * selects the route taken from the current state's selection. It then posts TravelModeIds.DEFAULT
 * on the session's event bus.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

import com.google.android.apps.gmm.directions.routing.TravelModeIds;
import com.google.android.apps.gmm.map.routing.trip.Trip;

final class RouteSelectClickListener implements View.OnClickListener {
  private final DirectionsFragment fragment;

  RouteSelectClickListener(DirectionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    DirectionsFragment fragment = this.fragment;
    DirectionsSession session;
    if (fragment.resumed) {
      session = fragment.session;
      if (session != null) {
        // Both state steps run while holding the state's lock, so code that also synchronizes on
        // it sees them together. The event is posted only after the lock is released.
        synchronized (session.state) {
          session.state.clearSelection();
          session.selectTrip((Trip) session.state.current().selection().route().get());
        }
        session.eventBus.post(TravelModeIds.DEFAULT);
      }
    }
  }
}
