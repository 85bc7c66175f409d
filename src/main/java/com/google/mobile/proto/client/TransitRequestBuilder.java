/*
 * Ties a com.google.ag.bl subclass to TransitRequest by handing TransitRequest.DEFAULT_INSTANCE to
 * the base constructor.
 */
package com.google.mobile.proto.client;

public final class TransitRequestBuilder extends com.google.ag.bl<TransitRequest, TransitRequestBuilder> implements com.google.ag.dh {
    TransitRequestBuilder() {
        super(TransitRequest.DEFAULT_INSTANCE);
    }
}
