/*
 * Builds a ConversationInfo from an account and a conversation id. Each setter rejects null at
 * once and returns the builder for chaining, and build checks that both were set before it
 * constructs the result.
 */
package com.google.android.libraries.messaging.lighter.contact;

/** Builds a {@link ConversationInfo}; the account and the conversation id must both be set. */
public final class ConversationInfoBuilderImpl extends ConversationInfoBuilder {
    private AccountIdentifier accountId;
    private ConversationId conversationId;

    @Override
    public ConversationInfoBuilder setConversationId(ConversationId conversationId) {
        if (conversationId == null) {
            throw new NullPointerException("Null conversationId");
        }
        this.conversationId = conversationId;
        return this;
    }

    @Override
    public ConversationInfoBuilder setAccountId(AccountIdentifier accountId) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        return this;
    }

    @Override
    public ConversationInfo build() {
        // The setters never store null, so a null field here means its setter was never called.
        // The message names every missing property, e.g. "Missing required properties: accountId
        // conversationId" when neither was set.
        if (accountId == null || conversationId == null) {
            throw new IllegalStateException("Missing required properties:"
                + (accountId == null ? " accountId" : "") + (conversationId == null ? " conversationId" : ""));
        }
        return new ConversationInfo(accountId, conversationId);
    }
}
