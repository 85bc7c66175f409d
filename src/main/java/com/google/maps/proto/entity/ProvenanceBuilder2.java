/*
 * Builder for this package's Provenance; Provenance.a returns a new one for request 5.
 */
package com.google.maps.proto.entity;

public final class ProvenanceBuilder2 extends com.google.ag.bl<Provenance, ProvenanceBuilder2> implements com.google.ag.dh {
    ProvenanceBuilder2() {
        super(Provenance.DEFAULT_INSTANCE);
    }
}
