/*
 * Publicly constructible builder over com.google.maps.entity.Provenance, not this package's
 * Provenance, seeded with that class's DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class ProvenanceBuilder extends com.google.ag.bl<com.google.maps.entity.Provenance, ProvenanceBuilder> implements com.google.ag.dh {
    public ProvenanceBuilder() {
        super(com.google.maps.entity.Provenance.DEFAULT_INSTANCE);
    }
}
