/*
 * Builds LookupSettings values, starting the parent from LookupSettings.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LookupSettingsBuilder extends com.google.ag.bl<LookupSettings, LookupSettingsBuilder> implements com.google.ag.dh {
    LookupSettingsBuilder() {
        super(LookupSettings.DEFAULT_INSTANCE);
    }
}
