/*
 * Handles the toolbar back button by asking the menu's fragment to go back, but only while its
 * back stack is unlocked.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final PlaceMenuModel menu;

  BackClickListener(PlaceMenuModel menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    if (!this.menu.fragment.fragmentHost.state.backStack.isLocked()) {
      this.menu.fragment.onBackStackReady();
    }
  }
}
