/*
 * Seeds a com.google.ag.bl with AttributionSettings.DEFAULT_INSTANCE, and only code in this
 * package can construct it.
 */
package com.google.maps.proto;

public final class AttributionSettingsBuilder extends com.google.ag.bl<AttributionSettings, AttributionSettingsBuilder> implements com.google.ag.dh {
    AttributionSettingsBuilder() {
        super(AttributionSettings.DEFAULT_INSTANCE);
    }
}
