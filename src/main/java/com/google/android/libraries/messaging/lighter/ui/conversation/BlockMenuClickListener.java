/*
 * Handles taps on the block menu item. When the conversation is not blocked it shows the block
 * dialog; when blocked it starts an unblock. The block presenter is built on the first show, wired
 * to a BlockListener and kept for later taps. It starts at once only if the presenter is already
 * attached; otherwise onStart starts it.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.view.MenuItem;

import com.google.android.libraries.messaging.lighter.ui.block.BlockPresenterImpl;

final class BlockMenuClickListener implements MenuItem.OnMenuItemClickListener {
  private final ConversationPresenter presenter;

  BlockMenuClickListener(
      ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    // Returns false for any other item, and also when onStop has cleared the block item.
    if (presenter.blockMenuItem == null || menuItem.getItemId() != presenter.blockMenuItem.getItemId()) {
      return false;
    }
    if (!presenter.blocked) {
      ((ConversationScreen) presenter.view).showBlockDialog();
      if (presenter.blockPresenter == null) {
        presenter.blockPresenter =
            new BlockPresenterImpl(
                ((ConversationScreen) presenter.view).getBlockView(),
                presenter.headerObservable,
                presenter.participantObservable);
        presenter.blockPresenter.listener = new BlockListener(presenter);
        if (presenter.attached) {
          presenter.blockPresenter.onStart();
        }
      }
    } else {
      presenter.unblockConversation();
    }
    return true;
  }
}
