/*
 * Builder for DismissCardRequest messages, seeded with DismissCardRequest's shared default
 * instance.
 */
package com.google.au.proto;

public final class DismissCardRequestBuilder extends com.google.ag.bl<DismissCardRequest, DismissCardRequestBuilder> implements com.google.ag.dh {
    DismissCardRequestBuilder() {
        super(DismissCardRequest.DEFAULT_INSTANCE);
    }
}
