/*
 * Whenever the view reports a navigation mode change, passes the navigation view's j straight to
 * setExpandedState, so the layers menu adapter and the expander follow the view.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

/**
 * Listener for navigation mode changes of the account navigation view.
 *
 */
final class NavigationModeListener implements com.google.android.gms.people.accountswitcherview.aa {

  private final AccountSwitcherController controller;

  NavigationModeListener(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void a(SelectedAccountNavigationView accountNavigationView) {
    controller.setExpandedState(accountNavigationView.j);
  }

}
