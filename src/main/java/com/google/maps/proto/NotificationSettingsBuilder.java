/*
 * Builder for NotificationSettings messages, seeded through the base constructor with that type's
 * shared default instance.
 */
package com.google.maps.proto;

public final class NotificationSettingsBuilder extends com.google.ag.bl<NotificationSettings, NotificationSettingsBuilder> implements com.google.ag.dh {
    NotificationSettingsBuilder() {
        super(NotificationSettings.DEFAULT_INSTANCE);
    }
}
