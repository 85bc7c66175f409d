/*
 * Seeds the base class with UserPreferences's default instance; UserPreferences.a creates it.
 */
package com.google.maps.proto;

public final class UserPreferencesBuilder2 extends com.google.ag.bl<UserPreferences, UserPreferencesBuilder2> implements com.google.ag.dh {
    UserPreferencesBuilder2() {
        super(UserPreferences.DEFAULT_INSTANCE);
    }
}
