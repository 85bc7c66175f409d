/*
 * After a successful login, opens the timeline day view with the location-history prompt forced.
 * This happens only if the handler's account manager reports ready, and the work is posted to run
 * when the activity is idle. A failed login does nothing.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.mapsactivity.api.TriState;
import com.google.maps.proto.Place5;

final class ForceLoginCallback implements LoginListener {

  private final ExtendedIntentHandler handler;
  private final Place5 place;

  ForceLoginCallback(ExtendedIntentHandler handler, Place5 place) {
    this.handler = handler;
    this.place = place;
  }

  @Override
  public void onSuccess() {
    final ExtendedIntentHandler handler = this.handler;
    final Place5 place = this.place;
    TriState promptLocationHistoryEnablement = TriState.FORCE;
    final boolean b =
            handler.accountManager.isReady();
    Runnable runnable;
    if (b) {
      runnable = new ShowTimelineRunnable(handler, place, promptLocationHistoryEnablement);
    } else {
      runnable =
              null;
    }

    // The runnable is null only when the account manager was not ready, in which case nothing is
    // scheduled.
    if (runnable != null) {
      handler.activity.runWhenIdle(runnable);
    }
  }

  @Override
  public void onFailure() {}
}
