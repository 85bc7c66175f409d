/*
 * Builder for Weather whose constructor passes Weather.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class WeatherBuilder extends com.google.ag.bl<Weather, WeatherBuilder> implements com.google.ag.dh {
    WeatherBuilder() {
        super(Weather.DEFAULT_INSTANCE);
    }
}
