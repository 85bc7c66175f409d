/*
 * Stores the guided session delivered by the future and registers the main-thread poster for its
 * route steps. It then drops the pending callback reference. The session is attached at once only
 * if FreeNavSession is resumed.
 */
package com.google.android.apps.gmm.car.navigation;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * Receives the guided navigation session once its future completes.
 */
final class SessionReadyListener implements ResultCallback {

  private final FreeNavSession sharedState;

  SessionReadyListener(FreeNavSession sharedState) {
    this.sharedState = sharedState;
  }

  @Override
  public void onResult(Object result) {
    GuidanceListener activeSession = sharedState.activeSession;
    // A second delivery while a session is held throws.
    if (activeSession != null) {
      throw new IllegalStateException();
    }

    sharedState.activeSession = (GuidanceListener) result;
    sharedState.activeSession.addStepListener(sharedState.uiHandler);
    sharedState.pendingSession = null;
    if (sharedState.resumed) {
      sharedState.activeSession.attach(sharedState);
    }
  }
}
