package com.google.maps.proto;

/**
 * Builds ContactPreferences values, seeding the bl base with the shared default instance.
 */
public final class ContactPreferencesBuilder extends com.google.ag.bl<ContactPreferences, ContactPreferencesBuilder> implements com.google.ag.dh {
    ContactPreferencesBuilder() {
        super(ContactPreferences.DEFAULT_INSTANCE);
    }
}
