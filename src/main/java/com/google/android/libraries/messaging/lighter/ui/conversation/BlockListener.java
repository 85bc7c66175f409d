/*
 * Handles the block dialog's two outcomes. Confirming records whether to report, starts a
 * background block task for the presenter's conversation and hides the dialog. Cancelling only
 * hides the dialog.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.android.libraries.messaging.lighter.ui.block.BlockDialogListener;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;

final class BlockListener implements BlockDialogListener {
  private final ConversationPresenter presenter;

  BlockListener(
      ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBlockConfirmed(boolean report) {
    // Stored on the presenter so refreshMenu can later pass the report choice to the unblock panel
    // it builds.
    presenter.reportOnBlock = report;
    new BlockConversationTask(
            presenter.account, presenter.conversation, report, presenter.messageSender)
        .executeOnExecutor(UnlimitedExecutor.getInstance().executor);
    ((ConversationScreen) presenter.view).hideBlockDialog();
  }

  @Override
  public void onCancelled() {
    ((ConversationScreen) presenter.view).hideBlockDialog();
  }
}
