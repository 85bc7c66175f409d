package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;

/** Listener for conversation selection in the conversation list. */
public interface ConversationSelectionListener {
  /** Called when a conversation in the list is selected. */
  void onSelected(ConversationInfo infoToken);
}
