/*
 * Every builder starts from ModeSettings.DEFAULT_INSTANCE and is typed as a ModeSettingsOrBuilder
 * like the message itself.
 */
package com.google.au.proto;

import com.google.ag.bl;

/**
 * Builder for ModeSettings.
 */
public final class ModeSettingsBuilder extends bl<ModeSettings, ModeSettingsBuilder> implements ModeSettingsOrBuilder {

    ModeSettingsBuilder() {
        super(ModeSettings.DEFAULT_INSTANCE);
    }
}
