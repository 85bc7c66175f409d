/*
 * Abstract builder for ConversationParams that sets only the lookup type and stored conversation.
 * Subclasses supply the chained setters and build.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;

/**
 * Builder for parameters describing a conversation.
 */
public abstract class ConversationParamsBuilder {

  public abstract ConversationParamsBuilder setType(ConversationLookupType value);

  public abstract ConversationParamsBuilder setConversation(ConversationInfo value);

  public abstract ConversationParams build();
}
