/*
 * Maps a clicked menu item back to a detail through its item id, which DropdownMenuPresenter sets
 * to the detail's list index.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.view.MenuItem;
import android.widget.PopupMenu;

/** Selects the clicked item of the {@link CardDropdownModel} menu and notifies its listener. */
final class DropdownItemClickListener implements PopupMenu.OnMenuItemClickListener {

  private final DropdownMenuPresenter presenter;

  DropdownItemClickListener(DropdownMenuPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Relies on cardData.details being unchanged since the menu was built, because the item id is
    // used directly as a list index.
    presenter.owner.selectedItem = presenter.cardData.details.get(item.getItemId());
    if (presenter.owner.listener != null) {
      // The selection is updated before the listener runs, so the listener sees the same detail in
      // selectedItem and in its argument.
      presenter.owner.listener.onSelected(presenter.owner.selectedItem);
    }
    // Returning true tells PopupMenu the click was handled.
    return true;
  }
}
