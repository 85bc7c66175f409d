package com.google.android.libraries.messaging.lighter.contact;

import com.google.android.libraries.messaging.lighter.model.GroupId;

/**
 * Whom a conversation is with: one other person (a one-on-one id, which holds the contact's id) or
 * a group (a group id). Asking a one-on-one id for its group, or a group id for its contact,
 * throws.
 */
public abstract class ConversationId {
    public abstract ConversationType getType();

    public AccountIdentifier getContactId() {
        throw new UnsupportedOperationException("Not a one-on-one conversation: " + this);
    }

    public GroupId getGroupId() {
        throw new UnsupportedOperationException("Not a group conversation: " + this);
    }

    /** The same as {@link #getContactId}. */
    public AccountIdentifier getRecipient() {
        return getContactId();
    }

    /** The same as {@link #getGroupId}. */
    public GroupId getGroup() {
        return getGroupId();
    }
}
