/*
 * Builds SettingsMessage values from the shared default instance, and shares the SettingsOrBuilder
 * type with the message.
 */
package com.google.maps.routing2;

public final class SettingsMessageBuilder extends com.google.ag.bl<SettingsMessage, SettingsMessageBuilder> implements SettingsOrBuilder {
    SettingsMessageBuilder() {
        super(SettingsMessage.defaultInstance);
    }
}
