/*
 * Constructs FareSettings builders seeded with FareSettings.DEFAULT_INSTANCE through the
 * superclass constructor.
 */
package com.google.maps.proto.common;

public final class FareSettingsBuilder extends com.google.ag.bl<FareSettings, FareSettingsBuilder> implements com.google.ag.dh {
    FareSettingsBuilder() {
        super(FareSettings.DEFAULT_INSTANCE);
    }
}
