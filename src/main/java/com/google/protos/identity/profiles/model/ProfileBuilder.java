/*
 * Builder for Profile; its package-private constructor passes Profile.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass.
 */
package com.google.protos.identity.profiles.model;

public final class ProfileBuilder extends com.google.ag.bl<Profile, ProfileBuilder> implements com.google.ag.dh {
    ProfileBuilder() {
        super(Profile.DEFAULT_INSTANCE);
    }
}
