package com.google.android.apps.gmm.navigation.service.api;

/** A request to the navigation service: the parameters that a session is started with. */
public final class NavigationServiceState {
  public final NavigationStateParams params;

  public NavigationServiceState(NavigationStateParams params) {
    if (params == null) {
      throw new NullPointerException();
    }
    this.params = params;
  }
}
