/*
 * Identifies a one-to-one conversation by the other person's AccountIdentifier. It reports the
 * ONE_TO_ONE type and bases equality, hashing and the printed form on that identifier.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.ConversationId;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;

/** The id of a conversation with one other person: that person's id. */
public final class OneOnOneConversationId extends ConversationId {
    private final AccountIdentifier contactId;

    public OneOnOneConversationId(AccountIdentifier contactId) {
        this.contactId = contactId;
    }

    @Override
    public ConversationType getType() {
        return ConversationType.ONE_TO_ONE;
    }

    @Override
    public AccountIdentifier getContactId() {
        return contactId;
    }

    @Override
    public boolean equals(Object o) {
        // Only another OneOnOneConversationId with an equal contact id matches, so it never equals
        // a group id. hashCode hashes the same identifier, which keeps the two consistent in
        // hash-based collections.
        return o instanceof OneOnOneConversationId && ((OneOnOneConversationId) o).contactId.equals(contactId);
    }

    @Override
    public int hashCode() {
        return contactId.hashCode();
    }

    @Override
    public String toString() {
        return "OneOnOneConversationId{" + contactId.getId() + "}";
    }
}
