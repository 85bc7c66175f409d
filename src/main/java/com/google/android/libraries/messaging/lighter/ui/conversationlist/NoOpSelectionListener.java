/*
 * Singleton selection listener that ignores every selection; ConversationListPresenterImpl uses it
 * until another listener is assigned.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;

final class NoOpSelectionListener implements ConversationSelectionListener {
  /**
   * Private, so INSTANCE is the only instance.
   */
  private NoOpSelectionListener() {
  }

  @Override
  public final void onSelected(ConversationInfo infoToken) {
    ConversationListPresenterImpl.noOp();
  }

  public final static ConversationSelectionListener INSTANCE = new NoOpSelectionListener();
}
