/*
 * Deletes one conversation for an account on a background thread through the dispatcher. It
 * reports no result and has no main-thread callbacks.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.os.AsyncTask;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.data.Dispatcher;

final class DeleteConversationTask extends AsyncTask<Void, Void, Void> {

  private final ConversationInfo conversation;
  private final Account2 account;
  private final Dispatcher conversationStore;

  DeleteConversationTask(
      Account2 account, ConversationInfo conversation, Dispatcher conversationStore) {
    this.account = account;
    this.conversation = conversation;
    this.conversationStore = conversationStore;
  }

  @Override
  protected Void doInBackground(Void[] voids) {
    // Runs off the main thread, so the dispatcher call may block here without stalling the UI.
    conversationStore.deleteConversation(account, conversation);

    return null;
  }
}
