/*
 * Creates SettingsResponseBuilder through a package-private constructor that gives its superclass
 * SettingsResponse's shared default instance.
 */
package com.google.maps.fuel;

public final class SettingsResponseBuilder extends com.google.ag.bl<SettingsResponse, SettingsResponseBuilder> implements com.google.ag.dh {
    SettingsResponseBuilder() {
        super(SettingsResponse.DEFAULT_INSTANCE);
    }
}
