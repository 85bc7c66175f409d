/*
 * FieldProvenance's a(5) makes these; each starts from FieldProvenance.DEFAULT_INSTANCE handed to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class FieldProvenanceBuilder extends com.google.ag.bl<FieldProvenance, FieldProvenanceBuilder> implements com.google.ag.dh {
    FieldProvenanceBuilder() {
        super(FieldProvenance.DEFAULT_INSTANCE);
    }
}
