package com.google.android.libraries.messaging.lighter.contact;

/** Builds a {@link ConversationInfo}. */
public abstract class ConversationInfoBuilder {
    public abstract ConversationInfoBuilder setConversationId(ConversationId conversationId);

    /** Sets the owning account. */
    public abstract ConversationInfoBuilder setAccountId(AccountIdentifier accountId);

    public abstract ConversationInfo build();
}
