/*
 * Builder for UserPreference, seeded with its shared default instance.
 */
package com.google.maps.fuel;

public final class UserPreferenceBuilder extends com.google.ag.bl<UserPreference, UserPreferenceBuilder> implements com.google.ag.dh {
    UserPreferenceBuilder() {
        super(UserPreference.DEFAULT_INSTANCE);
    }
}
