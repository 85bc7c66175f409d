package com.google.schema.proto;

/**
 * Builder for VisitRequest, which starts from VisitRequest.DEFAULT_INSTANCE.
 */
public final class VisitRequestBuilder extends com.google.ag.bl<VisitRequest, VisitRequestBuilder> implements com.google.ag.dh {
    VisitRequestBuilder() {
        super(VisitRequest.DEFAULT_INSTANCE);
    }
}
