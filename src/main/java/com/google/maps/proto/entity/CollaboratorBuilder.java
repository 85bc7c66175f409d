/*
 * Builder that starts from Collaborator.DEFAULT_INSTANCE; setId runs G() before writing id on the
 * Collaborator in b_3, and returns this for chaining.
 */
package com.google.maps.proto.entity;

public final class CollaboratorBuilder extends com.google.ag.bl<Collaborator, CollaboratorBuilder> implements com.google.ag.dh {
    CollaboratorBuilder() {
        super(Collaborator.DEFAULT_INSTANCE);
    }

    public final CollaboratorBuilder setId(String value) {
        G();
        ((Collaborator) this.b_3).id = value;
        return this;
    }
}
