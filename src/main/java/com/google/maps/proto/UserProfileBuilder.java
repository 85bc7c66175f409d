/*
 * Gives the base class UserProfile's shared default instance on construction.
 */
package com.google.maps.proto;

public final class UserProfileBuilder extends com.google.ag.bl<UserProfile, UserProfileBuilder> implements com.google.ag.dh {
    UserProfileBuilder() {
        super(UserProfile.DEFAULT_INSTANCE);
    }
}
