/*
 * Handles the delete dialog's outcome. Confirming starts a background deletion, navigates back
 * through the presenter's back listener and hides the dialog. Cancelling only hides the dialog.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.android.libraries.messaging.lighter.ui.deleteconversation.DeleteConversationListener;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;

final class DeleteListener implements DeleteConversationListener {
  private final ConversationPresenter presenter;

  DeleteListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDelete() {
    // The deletion is not awaited, so the screen is left before it finishes.
    new DeleteConversationTask(presenter.account, presenter.conversation, presenter.dispatcher)
        .executeOnExecutor(UnlimitedExecutor.getInstance().executor);
    presenter.backListener.onBack();
    ((ConversationScreen) presenter.view).hideDeleteDialog();
  }

  @Override
  public void onCancel() {
    ((ConversationScreen) presenter.view).hideDeleteDialog();
  }
}
