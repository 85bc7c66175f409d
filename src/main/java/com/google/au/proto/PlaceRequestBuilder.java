/*
 * Builds PlaceRequest2 messages, seeded with PlaceRequest2.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRequestBuilder extends bl<PlaceRequest2, PlaceRequestBuilder> implements dh {
    PlaceRequestBuilder() {
        super(PlaceRequest2.DEFAULT_INSTANCE);
    }
}
