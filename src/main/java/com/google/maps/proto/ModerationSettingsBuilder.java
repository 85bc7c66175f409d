/*
 * Builds ModerationSettings values from ModerationSettings.DEFAULT_INSTANCE;
 * ModerationSettings.a() creates one for request 5.
 */
package com.google.maps.proto;

public final class ModerationSettingsBuilder extends com.google.ag.bl<ModerationSettings, ModerationSettingsBuilder> implements com.google.ag.dh {
    ModerationSettingsBuilder() {
        super(ModerationSettings.DEFAULT_INSTANCE);
    }
}
