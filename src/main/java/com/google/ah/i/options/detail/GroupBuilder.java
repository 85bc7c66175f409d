/*
 * Subclass of bl that Group.a(5, …) instantiates, passing Group.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GroupBuilder extends bl<Group, GroupBuilder> implements dh {
    GroupBuilder() {
        super(Group.DEFAULT_INSTANCE);
    }
}
