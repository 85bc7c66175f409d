/*
 * Builds a NavigationPanelController from the view, event bus and route holder it is given. It
 * accepts route changes as a RouteChangeListener but ignores them, so its behaviour comes from the
 * superclass.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.navigation.ui.common.NavigationPanelController;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;

public final class GuidedNavFragmentPresenter extends NavigationPanelController
    implements RouteChangeListener {

  @f.b.a_2
  public GuidedNavFragmentPresenter(NavigationView navigationView, EventBus eventBus,
      RouteHolder routeHolder) {
    super(navigationView, eventBus, routeHolder);
  }

  /**
   * Route changes have no effect on this presenter.
   */
  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      NavigationState oldNavigationState) {
  }
}
