/*
 * Builds TravelModeInfo values, each builder starting from the shared default instance.
 */
package com.google.maps.proto.routing;

public final class TravelModeInfoBuilder extends com.google.ag.bl<TravelModeInfo, TravelModeInfoBuilder> implements com.google.ag.dh {
    TravelModeInfoBuilder() {
        super(TravelModeInfo.DEFAULT_INSTANCE);
    }
}
