/*
 * Identifies a group conversation by its GroupId: it reports the GROUP type and bases equality,
 * hashing and the printed form on that id.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.ConversationId;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;

/** The id of a group conversation: the group's id. */
public final class GroupConversationId extends ConversationId {
    private final GroupId groupId;

    public GroupConversationId(GroupId groupId) {
        this.groupId = groupId;
    }

    @Override
    public ConversationType getType() {
        return ConversationType.GROUP;
    }

    @Override
    public GroupId getGroupId() {
        return groupId;
    }

    @Override
    public boolean equals(Object o) {
        // Only another GroupConversationId with an equal GroupId matches, so a one-to-one id never
        // equals a group id. hashCode uses the same GroupId, which keeps the two consistent.
        return o instanceof GroupConversationId && ((GroupConversationId) o).groupId.equals(groupId);
    }

    @Override
    public int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public String toString() {
        return "GroupConversationId{" + groupId.getId() + "}";
    }
}
