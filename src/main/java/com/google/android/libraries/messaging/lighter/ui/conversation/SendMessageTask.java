/*
 * Sends one message for an account on a background thread, waiting there until the dispatcher's
 * send future completes. Interrupts and send failures are only logged with the conversation id.
 * The task returns nothing and does not retry.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.os.AsyncTask;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.data.Dispatcher;
import com.google.android.libraries.messaging.lighter.common.LogUtil;

import java.util.concurrent.ExecutionException;

final class SendMessageTask extends AsyncTask<Void, Void, Void> {

  private final Dispatcher conversationStore;
  private final Account2 account;
  private final Message2 message;

  SendMessageTask(Dispatcher conversationStore, Account2 account, Message2 message) {
    this.conversationStore = conversationStore;
    this.account = account;
    this.message = message;
  }

  @Override
  protected Void doInBackground(Void[] voids) {
    try {
      // get() waits on the background thread, so a failed send surfaces here as an
      // ExecutionException.
      conversationStore.sendMessage(account, message).get();
    } catch (InterruptedException | ExecutionException e) {
      LogUtil.log(
          "ConversationPresenter",
          "error send in conv: "
              + message.getConversationId()
              + ", error: "
              + e.getMessage());
    }
    return null;
  }
}
