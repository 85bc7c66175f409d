/*
 * Turns a tap on a row of the account list into an action on the AccountSwitcherController. An
 * account row switches to that account. Two other row types open login screens when the feature
 * gate allows. Rows are handled only while the navigation view's j is 1.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.people.model.a_2;

/**
 * Listener for clicks of account items in the group of other accounts.
 */
final class AccountItemClickListener implements AdapterView.OnItemClickListener {

  private final AccountSwitcherController controller;

  AccountItemClickListener(AccountSwitcherController controller) {
    this.controller = controller;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AccountSwitcherController controller = this.controller;
    // The list view has one header view in front of the adapter items.
    int normalisedIndex = position - 1;
    // Taps are ignored unless j is 1, the same value ExpanderClickListener checks before toggling.
    if (controller.accountNavigationView.j == 1) {
      int type = controller.accountListAdapter.getItemViewType(normalisedIndex);
      // Rows of view type 0 hold accounts. Types 1 and 2 call loginManager with null arguments,
      // each only when the feature gate is on. Any other type is ignored.
      switch (type) {
        case 0:
          a_2 account = (a_2) controller.accountListAdapter.getItem(normalisedIndex);
          controller.onAccountSelected(account);
          break;
        case 1:
          if (controller.featureGate.isEnabled()) {
            controller.loginManager.showAccount(null);
          }
          break;
        case 2:
          if (controller.featureGate.isEnabled()) {
            controller.loginManager.showAccountDialog(null, null);
          }
          break;
        default:
          break;
      }
    }
  }

}
