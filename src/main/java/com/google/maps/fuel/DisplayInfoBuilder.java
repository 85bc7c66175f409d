/*
 * Builder for DisplayInfo, seeded from DisplayInfo.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class DisplayInfoBuilder extends com.google.ag.bl<DisplayInfo, DisplayInfoBuilder> implements com.google.ag.dh {
    DisplayInfoBuilder() {
        super(DisplayInfo.DEFAULT_INSTANCE);
    }
}
