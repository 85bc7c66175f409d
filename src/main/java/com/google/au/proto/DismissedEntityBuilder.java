/*
 * Passes DismissedEntity.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares no other
 * members.
 */
package com.google.au.proto;

public final class DismissedEntityBuilder extends com.google.ag.bl<DismissedEntity, DismissedEntityBuilder> implements com.google.ag.dh {
    DismissedEntityBuilder() {
        super(DismissedEntity.DEFAULT_INSTANCE);
    }
}
