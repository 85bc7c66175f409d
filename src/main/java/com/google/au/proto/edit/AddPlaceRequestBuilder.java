/*
 * Builder for AddPlaceRequest, seeded with AddPlaceRequest.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto.edit;

public final class AddPlaceRequestBuilder extends com.google.ag.bl<AddPlaceRequest, AddPlaceRequestBuilder> implements com.google.ag.dh {
    AddPlaceRequestBuilder() {
        super(AddPlaceRequest.DEFAULT_INSTANCE);
    }
}
