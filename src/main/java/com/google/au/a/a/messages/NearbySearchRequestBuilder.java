/*
 * Builder for NearbySearchRequest that starts the bl superclass from NearbySearchRequest's shared
 * default instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NearbySearchRequestBuilder extends bl<NearbySearchRequest, NearbySearchRequestBuilder> implements dh {
    NearbySearchRequestBuilder() {
        super(NearbySearchRequest.defaultInstance);
    }
}
