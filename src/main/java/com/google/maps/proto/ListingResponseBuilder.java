/*
 * Starts from ListingResponse's default instance; package-private, so ListingResponse.a constructs
 * it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListingResponseBuilder extends bl<ListingResponse, ListingResponseBuilder> implements dh {
    ListingResponseBuilder() {
        super(ListingResponse.DEFAULT_INSTANCE);
    }
}
