package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl whose package-private constructor passes
 * TransitDisplayParams.DEFAULT_INSTANCE to its superclass.
 */
public final class TransitDisplayParamsBuilder extends com.google.ag.bl<TransitDisplayParams, TransitDisplayParamsBuilder> implements com.google.ag.dh {
    TransitDisplayParamsBuilder() {
        super(TransitDisplayParams.DEFAULT_INSTANCE);
    }
}
