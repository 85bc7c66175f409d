/*
 * The package-private constructor binds the builder to SpeedInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.place;

public final class SpeedInfoBuilder extends com.google.ag.bl<SpeedInfo, SpeedInfoBuilder> implements com.google.ag.dh {
    SpeedInfoBuilder() {
        super(SpeedInfo.DEFAULT_INSTANCE);
    }
}
