/*
 * WeatherInfo's request 5 creates it, and its constructor passes WeatherInfo.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.maps.proto.directions;

public final class WeatherInfoBuilder extends com.google.ag.bl<WeatherInfo, WeatherInfoBuilder> implements com.google.ag.dh {
    WeatherInfoBuilder() {
        super(WeatherInfo.DEFAULT_INSTANCE);
    }
}
