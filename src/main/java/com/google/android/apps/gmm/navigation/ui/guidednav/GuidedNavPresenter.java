/*
 * A navigation presenter that also receives route changes and forwards each one, with the old
 * state and a possibly null new state, to the delegate held by NavigationPresenterBase.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.navigation.ui.common.NavigationPresenterBase;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;

import javax.annotation.Nullable;

public final class GuidedNavPresenter extends NavigationPresenterBase implements RouteChangeListener {
  public GuidedNavPresenter(NavigationListener listener, NavigationViewController owner) {
    super(listener, owner);
  }

  @Override
  public final void onRouteChanged(NavigationState oldState, @Nullable NavigationState newState) {
    // Nothing is filtered here, so a null newState reaches the delegate as is.
    delegate.onRouteChanged(oldState, newState);
  }
}
