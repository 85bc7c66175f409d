/*
 * Hands PlacesSyncResponse.DEFAULT_INSTANCE to the com.google.ag.bl constructor;
 * PlacesSyncResponse's request 5 creates these.
 */
package com.google.mobilemaps.proto.api.messages;

public final class PlacesSyncResponseBuilder extends com.google.ag.bl<PlacesSyncResponse, PlacesSyncResponseBuilder> implements com.google.ag.dh {
    PlacesSyncResponseBuilder() {
        super(PlacesSyncResponse.DEFAULT_INSTANCE);
    }
}
