/*
 * Builder for ResponseStatus, seeded with ResponseStatus.DEFAULT_INSTANCE; only this package
 * constructs it.
 */
package com.google.au.proto.directions;

public final class ResponseStatusBuilder extends com.google.ag.bl<ResponseStatus, ResponseStatusBuilder> implements com.google.ag.dh {
    ResponseStatusBuilder() {
        super(ResponseStatus.DEFAULT_INSTANCE);
    }
}
