/*
 * Builder for PlaceSearchRequest that starts the bl superclass from PlaceSearchRequest's shared
 * default instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceSearchRequestBuilder extends bl<PlaceSearchRequest, PlaceSearchRequestBuilder> implements dh {
    PlaceSearchRequestBuilder() {
        super(PlaceSearchRequest.defaultInstance);
    }
}
