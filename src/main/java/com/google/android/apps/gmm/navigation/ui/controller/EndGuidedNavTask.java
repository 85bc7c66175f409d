/*
 * Runnable that tells the host's UI callbacks that navigation has ended; tryResumeGuidance posts
 * it through the host's postWhenGuided.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;

final class EndGuidedNavTask
  implements Runnable
{
  private final NavigationUiHost host;
  
  EndGuidedNavTask(NavigationUiHost navigationUiHost)
  {
    host = navigationUiHost;
  }
  
  @Override
  public final void run()
  {
    host.getUiCallbacks().onNavigationEnded();
  }
}
