/*
 * Made by PlaceQaParams.a on request 5 from PlaceQaParams.DEFAULT_INSTANCE, through a
 * package-private constructor.
 */
package com.google.au.proto;

public final class PlaceQaParamsBuilder extends com.google.ag.bl<PlaceQaParams, PlaceQaParamsBuilder> implements com.google.ag.dh {
    PlaceQaParamsBuilder() {
        super(PlaceQaParams.DEFAULT_INSTANCE);
    }
}
