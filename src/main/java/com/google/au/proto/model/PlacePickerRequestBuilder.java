/*
 * Seeded with PlacePickerRequest.DEFAULT_INSTANCE and constructed only within this package, for
 * example by request 5.
 */
package com.google.au.proto.model;

public final class PlacePickerRequestBuilder extends com.google.ag.bl<PlacePickerRequest, PlacePickerRequestBuilder> implements com.google.ag.dh {
    PlacePickerRequestBuilder() {
        super(PlacePickerRequest.DEFAULT_INSTANCE);
    }
}
