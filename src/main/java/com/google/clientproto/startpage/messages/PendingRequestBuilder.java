/*
 * Builder type for PendingRequest; its constructor passes PendingRequest.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.clientproto.startpage.messages;

public final class PendingRequestBuilder extends com.google.ag.bl<PendingRequest, PendingRequestBuilder> implements com.google.ag.dh {
    PendingRequestBuilder() {
        super(PendingRequest.DEFAULT_INSTANCE);
    }
}
