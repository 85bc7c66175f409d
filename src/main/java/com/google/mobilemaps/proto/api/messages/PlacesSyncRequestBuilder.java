/*
 * Hands PlacesSyncRequest.DEFAULT_INSTANCE to the com.google.ag.bl constructor;
 * PlacesSyncRequest's request 5 creates these.
 */
package com.google.mobilemaps.proto.api.messages;

public final class PlacesSyncRequestBuilder extends com.google.ag.bl<PlacesSyncRequest, PlacesSyncRequestBuilder> implements com.google.ag.dh {
    PlacesSyncRequestBuilder() {
        super(PlacesSyncRequest.DEFAULT_INSTANCE);
    }
}
