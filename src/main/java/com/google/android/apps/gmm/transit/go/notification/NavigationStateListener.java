/*
 * Watches screen-state transitions and asks the transit notification controller to recompute its
 * content when the screen goes from off to on.
 */
package com.google.android.apps.gmm.transit.go.notification;

import com.google.android.apps.gmm.transit.go.screenstate.ScreenState;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateListener;

/** Refreshes the transit notification when the screen turns on. */
public final class NavigationStateListener implements ScreenStateListener {

  private final TransitNotificationController notifier;

  public NavigationStateListener(TransitNotificationController handler) {
    this.notifier = handler;
  }

  @Override
  public final void onStateChanged(int oldState, int newState) {
    TransitNotificationController handler = this.notifier;
    // Only the off-to-on pair does anything. The refresh is queued on the controller's executor
    // rather than run on the caller's thread.
    if (oldState == ScreenState.SCREEN_OFF) {
      if (newState == ScreenState.SCREEN_ON) {
        handler.executor.execute(
            () ->
                handler.refreshState());
      }
    }
  }
}
