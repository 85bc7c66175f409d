/*
 * Made by case 4 of SnapToPlaceResponse.a; the constructor passes
 * SnapToPlaceResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class SnapToPlaceResponseBuilder extends com.google.ag.bl<SnapToPlaceResponse, SnapToPlaceResponseBuilder> implements com.google.ag.dh {
    SnapToPlaceResponseBuilder() {
        super(SnapToPlaceResponse.DEFAULT_INSTANCE);
    }
}
