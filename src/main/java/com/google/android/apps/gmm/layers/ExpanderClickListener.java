/*
 * Toggles the account list open or closed when the header or expander button is tapped. It keeps
 * the navigation view's mode, the expander and the layers menu adapter in step.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;

import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

/**
 * Listener for clicks on the account list menu to expand the layers into account switcher.
 *
 */
final class ExpanderClickListener implements View.OnClickListener {

  private final AccountSwitcherController controller;

  ExpanderClickListener(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    AccountSwitcherController controller = this.controller;
    SelectedAccountNavigationView accountNavigationView = controller.accountNavigationView;
    // Flips between two modes: a j of 1 gives 0, and any other value gives 1.
    int mode = accountNavigationView.j == 1 ? 0 : 1;
    accountNavigationView.setNavigationMode(mode);
    // j is read after setNavigationMode, so the expander follows the mode just applied.
    controller.expanderView.setExpanded(
        controller.accountNavigationView.j == 1);
    controller.setExpandedState(mode);
  }

}
