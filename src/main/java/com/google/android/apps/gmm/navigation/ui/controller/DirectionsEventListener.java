/*
 * Forwards logging events whose prefetch upgrade type is DIRECTIONS to the controller's event
 * logger, along with their server event id. NavigationUiController adds this listener in
 * initialize and removes it in reset2.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.au.proto.PrefetchUpgradeType;

final class DirectionsEventListener
  implements ApplicationEventListener
{
  private final NavigationUiController controller;
  
  DirectionsEventListener(NavigationUiController navigationUiController)
  {
    controller = navigationUiController;
  }
  
  @Override
  public final void onEvent(Ue3LoggingParams params)
  {
    // Events of any other upgrade type are dropped, and so are events without a server id.
    if (params.prefetchUpgradeType == PrefetchUpgradeType.DIRECTIONS)
    {
      String serverEi = params.serverEi;
      if (serverEi != null) {
        controller.uiEventBus.logEvent(params.prefetchUpgradeType, serverEi, null);
      }
    }
  }
}
