/*
 * Builder for Preferences, seeded with Preferences.defaultInstance and made by Preferences's
 * operation 5.
 */
package com.google.common.logging.proto;

public final class PreferencesBuilder extends com.google.ag.bl<Preferences, PreferencesBuilder> implements com.google.ag.dh {
    PreferencesBuilder() {
        super(Preferences.defaultInstance);
    }
}
