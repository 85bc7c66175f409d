/*
 * Handles taps on the delete menu item by showing the delete dialog. On first use it builds the
 * dialog presenter with a DeleteListener, and that presenter is kept for later taps.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.view.MenuItem;

import com.google.android.libraries.messaging.lighter.ui.deleteconversation.DeleteConversationDialogPresenter;

final class DeleteMenuClickListener implements MenuItem.OnMenuItemClickListener {
  private final ConversationPresenter presenter;

  DeleteMenuClickListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    // Returns false for any other item, and also when onStop has cleared the delete item.
    if (presenter.deleteMenuItem == null || menuItem.getItemId() != presenter.deleteMenuItem.getItemId()) {
      return false;
    }
    ((ConversationScreen) presenter.view).showDeleteDialog();
    if (presenter.deletePresenter == null) {
      presenter.deletePresenter =
          new DeleteConversationDialogPresenter(((ConversationScreen) presenter.view).getDeleteView());
      presenter.deletePresenter.setListener(new DeleteListener(presenter));
    }
    return true;
  }
}
