/*
 * Builder whose package-private constructor passes TravelModeResponse.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.au.proto;

public final class TravelModeResponseBuilder extends com.google.ag.bl<TravelModeResponse, TravelModeResponseBuilder> implements com.google.ag.dh {
    TravelModeResponseBuilder() {
        super(TravelModeResponse.DEFAULT_INSTANCE);
    }
}
