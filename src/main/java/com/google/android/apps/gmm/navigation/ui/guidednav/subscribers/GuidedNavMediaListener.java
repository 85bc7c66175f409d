/*
 * Maps the navigation UI lifecycle onto the media controller: pausing the UI pauses media,
 * activation resumes it, and a configuration change refreshes it. Route changes are accepted but
 * have no effect, so media state follows these three lifecycle calls.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import android.content.res.Configuration;

import com.google.android.apps.gmm.navigation.media.api.NavigationMediaController;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;

/**
 * NavigationUiComponent that forwards lifecycle and configuration calls to the media controller.
 */
public final class GuidedNavMediaListener extends NavigationUiComponent implements
    RouteChangeListener {

  private final NavigationMediaController mediaController;

  @f.b.a_2
  public GuidedNavMediaListener(NavigationMediaController mediaController) {
    this.mediaController = mediaController;
  }

  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      @f.a.a_2 NavigationState oldNavigationState) {
  }

  @Override
  public void onPause() {
    mediaController.pause();
  }

  @Override
  public void onActivate() {
    mediaController.resume();
  }

  @Override
  public void onConfigChanged(Configuration config) {
    // The new configuration itself is not passed on; the controller is just told to refresh.
    mediaController.refresh();
  }
}
