package com.google.android.apps.gmm.navigation.ui.freenav.events;

import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;

/**
 * Posted on the event bus with each new free navigation state.
 */
public final class FreeNavEvents {
  public final FreeNavState state;

  public FreeNavEvents(FreeNavState state) {
    this.state = state;
  }
}
