/*
 * Follows the same flow as the force variant, but with the location-history prompt set to MAYBE.
 * On login success with a ready account manager, it posts a ShowTimelineRunnable to run when the
 * activity is idle.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.mapsactivity.api.TriState;
import com.google.maps.proto.Place5;

final class MaybeLoginCallback implements LoginListener {

  private final ExtendedIntentHandler handler;
  private final Place5 place;

  MaybeLoginCallback(ExtendedIntentHandler handler, Place5 place) {
    this.handler = handler;
    this.place = place;
  }

  @Override
  public void onSuccess() {
    final ExtendedIntentHandler handler = this.handler;
    final Place5 place = this.place;
    TriState promptLocationHistoryEnablement = TriState.MAYBE;
    // Readiness is read once, at success time. If the manager is not ready, the request is dropped
    // without a retry.
    final boolean b =
            handler.accountManager.isReady();
    Runnable runnable;
    if (b) {
      runnable = new ShowTimelineRunnable(handler, place, promptLocationHistoryEnablement);
    } else {
      runnable =
              null;
    }

    if (runnable != null) {
      handler.activity.runWhenIdle(runnable);
    }
  }

  @Override
  public void onFailure() {}
}
