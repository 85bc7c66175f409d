/*
 * Package-private subtype of com.google.ag.bl, seeded with Group2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class GroupBuilder2 extends com.google.ag.bl<Group2, GroupBuilder2> implements com.google.ag.dh {
    GroupBuilder2() {
        super(Group2.DEFAULT_INSTANCE);
    }
}
