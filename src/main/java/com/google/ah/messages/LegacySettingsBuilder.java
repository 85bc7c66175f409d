/*
 * Builder for LegacySettings whose base-type constructor receives LegacySettings.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class LegacySettingsBuilder extends com.google.ag.bl<LegacySettings, LegacySettingsBuilder> implements com.google.ag.dh {
    LegacySettingsBuilder() {
        super(LegacySettings.DEFAULT_INSTANCE);
    }
}
