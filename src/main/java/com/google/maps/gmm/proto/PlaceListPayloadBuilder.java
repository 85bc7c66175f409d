/*
 * Subclass of bl seeded with PlaceListPayload.DEFAULT_INSTANCE; PlaceListPayload.a creates one for
 * request 5.
 */
package com.google.maps.gmm.proto;

public final class PlaceListPayloadBuilder extends com.google.ag.bl<PlaceListPayload, PlaceListPayloadBuilder> implements com.google.ag.dh {
    PlaceListPayloadBuilder() {
        super(PlaceListPayload.DEFAULT_INSTANCE);
    }
}
