/*
 * Builder for Collaborator; its package-private constructor hands Collaborator.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.entity;

public final class CollaboratorBuilder extends com.google.ag.bl<Collaborator, CollaboratorBuilder> implements com.google.ag.dh {
    CollaboratorBuilder() {
        super(Collaborator.DEFAULT_INSTANCE);
    }
}
