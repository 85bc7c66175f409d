/*
 * Package-private constructor gives SnapToPlaceResponse.DEFAULT_INSTANCE to bl;
 * SnapToPlaceResponse.a case 4 creates one.
 */
package com.google.protos.maps.service;

public final class SnapToPlaceResponseBuilder extends com.google.ag.bl<SnapToPlaceResponse, SnapToPlaceResponseBuilder> implements com.google.ag.dh {
    SnapToPlaceResponseBuilder() {
        super(SnapToPlaceResponse.DEFAULT_INSTANCE);
    }
}
