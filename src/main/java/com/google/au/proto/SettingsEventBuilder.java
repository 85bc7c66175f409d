/*
 * Builder whose package-private constructor seeds bl with SettingsEvent.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SettingsEventBuilder extends com.google.ag.bl<SettingsEvent, SettingsEventBuilder> implements com.google.ag.dh {
    SettingsEventBuilder() {
        super(SettingsEvent.DEFAULT_INSTANCE);
    }
}
