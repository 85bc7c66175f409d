package com.google.android.libraries.messaging.lighter.contact;

import com.google.common.a.bb;

import java.util.Objects;

/** A conversation as it is listed: which conversation it is, and its name, if it has one. */
public final class ConversationFilter {
    private final ConversationInfo conversationInfo;
    private final bb<String> name;

    public ConversationFilter(ConversationInfo conversationInfo, bb<String> name) {
        this.conversationInfo = conversationInfo;
        this.name = name;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public bb<String> getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationFilter
            && ((ConversationFilter) o).conversationInfo.equals(conversationInfo)
            && ((ConversationFilter) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationInfo, name);
    }
}
