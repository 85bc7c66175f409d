/*
 * Builder for Group, seeded with Group.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class GroupBuilder extends com.google.ag.bl<Group, GroupBuilder> implements dh {
    GroupBuilder() {
        super(Group.DEFAULT_INSTANCE);
    }
}
