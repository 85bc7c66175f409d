/*
 * Resends a message from the list's retry action, but only when its status is
 * OUTGOING_FAILED_SEND. The send runs as a SendMessageTask on the shared executor.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.contact.MessageStatus;
import com.google.android.libraries.messaging.lighter.ui.messagelist.MessageRetryListener;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;

final class RetryListener implements MessageRetryListener {

  private final ConversationPresenter presenter;

  RetryListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRetry(Message2 message) {
    if (message.getStatus() == MessageStatus.OUTGOING_FAILED_SEND) {
      // The existing message object is sent again; no new message is created.
      new SendMessageTask(presenter.dispatcher, presenter.account, message)
          .executeOnExecutor(UnlimitedExecutor.getInstance().executor);
    }
  }
}
