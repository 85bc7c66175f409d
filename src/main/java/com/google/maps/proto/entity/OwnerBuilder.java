/*
 * Stateless builder seeded in its constructor with Owner's default instance.
 */
package com.google.maps.proto.entity;

public final class OwnerBuilder extends com.google.ag.bl<Owner, OwnerBuilder> implements com.google.ag.dh {
    OwnerBuilder() {
        super(Owner.DEFAULT_INSTANCE);
    }
}
