/*
 * Builder for AddPlaceRequest, seeded from its default instance and constructed only within this
 * package.
 */
package com.google.ugc.proto;

public final class AddPlaceRequestBuilder extends com.google.ag.bl<AddPlaceRequest, AddPlaceRequestBuilder> implements com.google.ag.dh {
    AddPlaceRequestBuilder() {
        super(AddPlaceRequest.DEFAULT_INSTANCE);
    }
}
