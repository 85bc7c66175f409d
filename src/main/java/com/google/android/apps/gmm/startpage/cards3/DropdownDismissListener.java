/*
 * Clears the presenter's menuShowing flag when the popup closes, so the next callWithView can open
 * a new menu.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.widget.PopupMenu;

/** {@link PopupMenu.OnDismissListener} for the {@link CardDropdownModel}. */
final class DropdownDismissListener implements PopupMenu.OnDismissListener {

  private final DropdownMenuPresenter presenter;

  DropdownDismissListener(DropdownMenuPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onDismiss(PopupMenu menu) {
    this.presenter.menuShowing = false;
  }
}
