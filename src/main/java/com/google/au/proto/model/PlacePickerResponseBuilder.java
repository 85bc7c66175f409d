/*
 * Seeded with PlacePickerResponse.DEFAULT_INSTANCE and constructed only within this package, for
 * example by request 5.
 */
package com.google.au.proto.model;

public final class PlacePickerResponseBuilder extends com.google.ag.bl<PlacePickerResponse, PlacePickerResponseBuilder> implements com.google.ag.dh {
    PlacePickerResponseBuilder() {
        super(PlacePickerResponse.DEFAULT_INSTANCE);
    }
}
