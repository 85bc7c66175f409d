/*
 * Listens for presence changes and hands each state that carries a place candidate to the future
 * it was built with. States without a candidate are ignored, so they never reach the waiting side.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.android.apps.gmm.iamhere.api.PresenceListener;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.common.util.a.cx;

/** Completes the future once a state with a place candidate is reported. */
final class NotificationListener implements PresenceListener {
  private final cx<IAmHereState> future;

  NotificationListener(cx<IAmHereState> future) {
    this.future = future;
  }

  @Override
  public final void onPresenceChanged(IAmHereState state) {
    PlaceCandidate placeCandidate = state.getCandidate();
    if (placeCandidate != null) {
      future.b(state);
    }
  }
}
