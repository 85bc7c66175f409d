/*
 * Passes GroupMessage.DEFAULT_INSTANCE to bl, and GroupMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GroupMessageBuilder extends bl<GroupMessage, GroupMessageBuilder> implements dh {
    GroupMessageBuilder() {
        super(GroupMessage.DEFAULT_INSTANCE);
    }
}
