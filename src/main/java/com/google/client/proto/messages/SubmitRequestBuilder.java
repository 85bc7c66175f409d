/*
 * Its package-private constructor passes SubmitRequest.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass; SubmitRequest's case 4 creates it.
 */
package com.google.client.proto.messages;

public final class SubmitRequestBuilder extends com.google.ag.bl<SubmitRequest, SubmitRequestBuilder> implements com.google.ag.dh {
    SubmitRequestBuilder() {
        super(SubmitRequest.DEFAULT_INSTANCE);
    }
}
