/*
 * Reads the current navigation state, preferring the cached status over a fresh one from the
 * provider, and hides the tutorial by clearing its flag and updating the layout once navigation is
 * under way.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.navigation.ui.common.NavigationCommon;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;

/**
 * Clears the tutorial flag and updates the layout once the current navigation state is active.
 */
final class ProgressCheckRunnable implements Runnable {
  private final GuidedNavFragment fragment;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;

    NavigationCommon navigationCommon = fragment.navigationStateHolder;
    NavigationState state;
    if (navigationCommon.currentStatus != null) {
      state = (NavigationState) navigationCommon.currentStatus;
    } else {
      state = (NavigationState) navigationCommon.statusProvider.get();
    }

    // Both must hold; a state not yet navigating leaves the flag set for a later run, while a
    // cleared flag makes later runs do nothing.
    if (state.isNavigating() && fragment.tutorialVisible) {
      fragment.tutorialVisible = false;
      fragment.updateLayout(true);
    }
  }

  ProgressCheckRunnable(GuidedNavFragment fragment) {
    this.fragment = fragment;
  }
}
