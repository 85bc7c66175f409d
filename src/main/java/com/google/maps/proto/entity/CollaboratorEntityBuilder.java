/*
 * Package-private builder starting from CollaboratorEntity.DEFAULT_INSTANCE, made by
 * CollaboratorEntity's case 4.
 */
package com.google.maps.proto.entity;

public final class CollaboratorEntityBuilder extends com.google.ag.bl<CollaboratorEntity, CollaboratorEntityBuilder> implements com.google.ag.dh {
    CollaboratorEntityBuilder() {
        super(CollaboratorEntity.DEFAULT_INSTANCE);
    }
}
