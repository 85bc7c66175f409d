/*
 * Created by this package's TravelMode message for request 5; passes its DEFAULT_INSTANCE upward.
 */
package com.google.maps.api.travel.mode;

public final class TravelModeBuilder extends com.google.ag.bl<TravelMode, TravelModeBuilder> implements com.google.ag.dh {
    TravelModeBuilder() {
        super(TravelMode.DEFAULT_INSTANCE);
    }
}
