/*
 * Builder for Cdoc, seeded with Cdoc.DEFAULT_INSTANCE; only this package constructs it.
 */
package com.google.protos.geo.model.cdoc;

public final class CdocBuilder extends com.google.ag.bl<Cdoc, CdocBuilder> implements com.google.ag.dh {
    CdocBuilder() {
        super(Cdoc.DEFAULT_INSTANCE);
    }
}
