package com.google.android.apps.gmm.messaging.api;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;

/**
 * The messaging veneer: opens the inbox or a conversation and tells whether a conversation is
 * active or shown. MessagingInboxPage implements it.
 */
public interface ConversationStateListener {
  /** Opens the inbox, leaving no conversation active. */
  void clearActiveConversation();

  /** Opens the given conversation, scrolled to its last message when asked. */
  void setConversationActive(ConversationInfo conversationId, boolean shouldScrollToLastMessage);

  boolean isConversationActive();

  boolean isConversationVisible();
}
