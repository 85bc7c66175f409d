/*
 * Opens a PopupMenu listing each detail's summary when its view callback runs. The menuShowing
 * flag keeps a second menu from opening while one is already showing, and the dismiss listener
 * clears the flag. Item clicks go to DropdownItemClickListener, which updates the owning
 * CardDropdownModel.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.google.ah.messages.ResultGroup;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Presenter for the {@link CardDropdownModel}. */
final class DropdownMenuPresenter implements ViewModelViewCallback {

  public final CardDropdownModel owner;

  public final ResultGroup cardData;

  /**
   * Set here when a menu opens and cleared by DropdownDismissListener; while it is true,
   * callWithView does nothing.
   */
  public boolean menuShowing;

  DropdownMenuPresenter(CardDropdownModel owner, ResultGroup cardData) {
    this.owner = owner;
    this.cardData = cardData;
    this.menuShowing = false;
  }

  @Override
  public final void callWithView(ViewModel viewModel, View view) {
    if (!menuShowing) {
      PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
      Menu menu = popupMenu.getMenu();
      for (int index = 0; index < cardData.details.size(); ++index) {
        // The item id is the index into details, which DropdownItemClickListener uses to look the
        // detail back up.
        menu.add(Menu.NONE, index, Menu.NONE, cardData.details.get(index).summary);
      }
      popupMenu.setOnMenuItemClickListener(new DropdownItemClickListener(this));
      popupMenu.setOnDismissListener(new DropdownDismissListener(this));
      // Set before show() so that a repeated callback while the menu is open is ignored.
      this.menuShowing = true;
      popupMenu.show();
    }
  }
}
