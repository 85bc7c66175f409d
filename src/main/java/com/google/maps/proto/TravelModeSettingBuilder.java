/*
 * Package-private builder whose superclass constructor starts it from
 * TravelModeSetting.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TravelModeSettingBuilder extends com.google.ag.bl<TravelModeSetting, TravelModeSettingBuilder> implements com.google.ag.dh {
    TravelModeSettingBuilder() {
        super(TravelModeSetting.DEFAULT_INSTANCE);
    }
}
