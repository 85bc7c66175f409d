/*
 * Builder for Group, seeded from Group.defaultInstance; Group's case 4 creates it.
 */
package com.google.maps.fuel;

public final class GroupBuilder extends com.google.ag.bl<Group, GroupBuilder> implements com.google.ag.dh {
    GroupBuilder() {
        super(Group.defaultInstance);
    }
}
