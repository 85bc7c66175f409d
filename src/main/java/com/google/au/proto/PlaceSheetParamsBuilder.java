/*
 * Each request 5 to PlaceSheetParams.a yields a new one, seeded with
 * PlaceSheetParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceSheetParamsBuilder extends com.google.ag.bl<PlaceSheetParams, PlaceSheetParamsBuilder> implements com.google.ag.dh {
    PlaceSheetParamsBuilder() {
        super(PlaceSheetParams.DEFAULT_INSTANCE);
    }
}
