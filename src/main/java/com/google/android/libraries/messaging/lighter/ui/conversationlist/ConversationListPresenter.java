package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/**
 * Manages logic and communication between presentation logic and view-display on the conversation
 * list screen.
 */
public interface ConversationListPresenter extends Presenter<ConversationListDisplay> {
  /**
   * Click listener for a conversation list row.
   * @param conversation The conversation object for the row that was clicked.
   */
  void onConversationClick(ConversationFilter conversation);
}
