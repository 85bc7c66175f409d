/*
 * Builder for ListPlacesRequest; its request 5 creates one seeded with the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListPlacesRequestBuilder extends bl<ListPlacesRequest, ListPlacesRequestBuilder> implements dh {
    ListPlacesRequestBuilder() {
        super(ListPlacesRequest.DEFAULT_INSTANCE);
    }
}
