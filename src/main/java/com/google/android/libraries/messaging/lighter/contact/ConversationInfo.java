package com.google.android.libraries.messaging.lighter.contact;

import java.util.Objects;

/**
 * Which conversation: the account that owns it and whom it is with. Two are equal when both
 * parts are, so it serves as a key.
 */
public final class ConversationInfo {
    private final AccountIdentifier owner;
    private final ConversationId conversationId;

    ConversationInfo(AccountIdentifier owner, ConversationId conversationId) {
        this.owner = owner;
        this.conversationId = conversationId;
    }

    /** The account that the conversation belongs to. */
    public AccountIdentifier getOwner() {
        return owner;
    }

    /** Whom the conversation is with. */
    public ConversationId getConversationId() {
        return conversationId;
    }

    /** The same as {@link #getConversationId}. */
    public ConversationId getTarget() {
        return getConversationId();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationInfo)) {
            return false;
        }
        ConversationInfo other = (ConversationInfo) o;
        return owner.equals(other.owner) && conversationId.equals(other.conversationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, conversationId);
    }

    @Override
    public String toString() {
        return "ConversationInfo{owner=" + owner.getId() + ", conversationId=" + conversationId + "}";
    }
}
