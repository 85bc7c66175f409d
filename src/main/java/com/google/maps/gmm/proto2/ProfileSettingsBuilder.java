/*
 * Starts from ProfileSettings.DEFAULT_INSTANCE; its package-private constructor is called from
 * ProfileSettings.a on request 5.
 */
package com.google.maps.gmm.proto2;

public final class ProfileSettingsBuilder extends com.google.ag.bl<ProfileSettings, ProfileSettingsBuilder> implements com.google.ag.dh {
    ProfileSettingsBuilder() {
        super(ProfileSettings.DEFAULT_INSTANCE);
    }
}
