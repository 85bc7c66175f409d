/*
 * Made by case 4 of SnapToPlaceRequest.a; the constructor seeds bl with
 * SnapToPlaceRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages;

public final class SnapToPlaceRequestBuilder extends com.google.ag.bl<SnapToPlaceRequest, SnapToPlaceRequestBuilder> implements com.google.ag.dh {
    SnapToPlaceRequestBuilder() {
        super(SnapToPlaceRequest.DEFAULT_INSTANCE);
    }
}
