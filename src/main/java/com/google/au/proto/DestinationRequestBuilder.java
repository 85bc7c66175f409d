/*
 * Builder for DestinationRequest messages; its constructor starts from DestinationRequest's shared
 * default instance.
 */
package com.google.au.proto;

public final class DestinationRequestBuilder extends com.google.ag.bl<DestinationRequest, DestinationRequestBuilder> implements com.google.ag.dh {
    DestinationRequestBuilder() {
        super(DestinationRequest.DEFAULT_INSTANCE);
    }
}
