/*
 * Builder for DestinationResponse messages, starting from DestinationResponse's shared default
 * instance.
 */
package com.google.au.proto;

public final class DestinationResponseBuilder extends com.google.ag.bl<DestinationResponse, DestinationResponseBuilder> implements com.google.ag.dh {
    DestinationResponseBuilder() {
        super(DestinationResponse.DEFAULT_INSTANCE);
    }
}
