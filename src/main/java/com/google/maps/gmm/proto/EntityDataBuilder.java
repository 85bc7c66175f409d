/*
 * Package-private constructor passes EntityData.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.proto;

public final class EntityDataBuilder extends com.google.ag.bl<EntityData, EntityDataBuilder> implements com.google.ag.dh {
    EntityDataBuilder() {
        super(EntityData.DEFAULT_INSTANCE);
    }
}
