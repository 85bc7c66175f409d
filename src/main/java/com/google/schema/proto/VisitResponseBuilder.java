package com.google.schema.proto;

/**
 * Builder for VisitResponse, seeded from VisitResponse.DEFAULT_INSTANCE.
 */
public final class VisitResponseBuilder extends com.google.ag.bl<VisitResponse, VisitResponseBuilder> implements com.google.ag.dh {
    VisitResponseBuilder() {
        super(VisitResponse.DEFAULT_INSTANCE);
    }
}
