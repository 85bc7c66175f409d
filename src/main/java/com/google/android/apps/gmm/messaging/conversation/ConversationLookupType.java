package com.google.android.apps.gmm.messaging.conversation;

/**
 * Enum defining the possible identifiers used to get a Conversation.
 */
public enum ConversationLookupType {
  BY_CONVERSATION_ID,
  BY_INTENT_ARG,
  BY_TITLE_AND_BIZ_ID,
  BY_TITLE_AND_GAIA_ID,
  /**
   * Matches no lookup branch, so resolving yields no conversation.
   */
  UNRESOLVED
}
