/*
 * Turns compose-box text into a new message from the dispatcher and sends it in the background,
 * dismissing the sending-as bar on the first send.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.ui.composebox.ComposeListener;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;

final class SendListener implements ComposeListener {
  private final ConversationPresenter presenter;

  SendListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSend(String text) {
    // The sending-as status bar is dismissed once a message has been sent.
    if (presenter.statusBar != null) {
      // Set before the bar is removed, so later account updates no longer rebuild it.
      presenter.sending = true;
      presenter.removeStatusBar();
    }
    // Each send creates a fresh message for the presenter's conversation.
    Message2 message = presenter.dispatcher.createMessage(presenter.conversation, text);
    new SendMessageTask(presenter.dispatcher, presenter.account, message)
        .executeOnExecutor(UnlimitedExecutor.getInstance().executor);
  }
}
