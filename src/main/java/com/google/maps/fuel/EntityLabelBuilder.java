/*
 * Builder type for EntityLabel, started from EntityLabel.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class EntityLabelBuilder extends com.google.ag.bl<EntityLabel, EntityLabelBuilder> implements com.google.ag.dh {
    EntityLabelBuilder() {
        super(EntityLabel.DEFAULT_INSTANCE);
    }
}
