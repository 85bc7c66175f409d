/*
 * Runnable that tells the host's UI callbacks that navigation has paused; tryPauseGuidance posts
 * it through the host's postWhenGuided.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;

final class PauseGuidedNavTask
  implements Runnable
{
  private final NavigationUiHost host;
  
  PauseGuidedNavTask(NavigationUiHost navigationUiHost)
  {
    host = navigationUiHost;
  }
  
  @Override
  public final void run()
  {
    host.getUiCallbacks().onNavigationPaused();
  }
}
