/*
 * Seeded with PlaceSnapResult.DEFAULT_INSTANCE; only this package, as in request 5, creates one.
 */
package com.google.au.proto.model;

public final class PlaceSnapResultBuilder extends com.google.ag.bl<PlaceSnapResult, PlaceSnapResultBuilder> implements com.google.ag.dh {
    PlaceSnapResultBuilder() {
        super(PlaceSnapResult.DEFAULT_INSTANCE);
    }
}
