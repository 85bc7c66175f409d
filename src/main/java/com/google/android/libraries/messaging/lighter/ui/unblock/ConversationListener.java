/*
 * Gives UnblockPresenterImpl a second observer, separate from its own onChanged. Values from the
 * optional conversation source are cast to Conversation here, while the filter source keeps its
 * own path.
 */
package com.google.android.libraries.messaging.lighter.ui.unblock;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.observable.Observer;

/** Stores each observed conversation on the presenter and refreshes its label. */
final class ConversationListener implements Observer {
  private final UnblockPresenterImpl owner;

  @Override
  public final void onChanged(Object incomingValue) {
    owner.selectedConversation = (Conversation) incomingValue;
    owner.refreshDisplay();
  }

  ConversationListener(UnblockPresenterImpl owner) {
    this.owner = owner;
  }
}
