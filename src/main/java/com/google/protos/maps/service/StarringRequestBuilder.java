/*
 * Package-private constructor passes StarringRequest.DEFAULT_INSTANCE to the bl superclass, and
 * does nothing else.
 */
package com.google.protos.maps.service;

public final class StarringRequestBuilder extends com.google.ag.bl<StarringRequest, StarringRequestBuilder> implements com.google.ag.dh {
    StarringRequestBuilder() {
        super(StarringRequest.DEFAULT_INSTANCE);
    }
}
