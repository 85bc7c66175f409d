/*
 * Builder for LocationHistorySettings; its package-private constructor seeds it with that type's
 * shared default instance.
 */
package com.google.au.proto;

public final class LocationHistorySettingsBuilder extends com.google.ag.bl<LocationHistorySettings, LocationHistorySettingsBuilder> implements com.google.ag.dh {
    LocationHistorySettingsBuilder() {
        super(LocationHistorySettings.DEFAULT_INSTANCE);
    }
}
