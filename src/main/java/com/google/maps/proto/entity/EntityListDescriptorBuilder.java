/*
 * Package-private constructor hands EntityListDescriptor.DEFAULT_INSTANCE to the superclass, so
 * only code in this package creates one.
 */
package com.google.maps.proto.entity;

public final class EntityListDescriptorBuilder extends com.google.ag.bl<EntityListDescriptor, EntityListDescriptorBuilder> implements com.google.ag.dh {
    EntityListDescriptorBuilder() {
        super(EntityListDescriptor.DEFAULT_INSTANCE);
    }
}
