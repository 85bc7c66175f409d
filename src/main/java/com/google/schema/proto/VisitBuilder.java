package com.google.schema.proto;

/**
 * Builder for Visit, seeded from Visit.DEFAULT_INSTANCE.
 */
public final class VisitBuilder extends com.google.ag.bl<Visit, VisitBuilder> implements com.google.ag.dh {
    VisitBuilder() {
        super(Visit.DEFAULT_INSTANCE);
    }
}
