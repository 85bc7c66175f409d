/*
 * Pairs a ConversationInfo with an optional display name as an immutable value that compares by
 * both parts.
 */
package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.base.Optional;

import java.util.Objects;

/** A conversation as it is listed: which conversation it is, and its name, if it has one. */
public final class ConversationFilter {
    private final ConversationInfo conversationInfo;
    private final Optional<String> name;

    public ConversationFilter(ConversationInfo conversationInfo, Optional<String> name) {
        this.conversationInfo = conversationInfo;
        this.name = name;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public Optional<String> getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // The same conversation with and without a name counts as two different filters.
        return o instanceof ConversationFilter
            && ((ConversationFilter) o).conversationInfo.equals(conversationInfo)
            && ((ConversationFilter) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal filters land together as hash
        // keys.
        return Objects.hash(conversationInfo, name);
    }
}
