/*
 * Builder for ProfileResponse, its constructor passing ProfileResponse's DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.protos.maps.service;

public final class ProfileResponseBuilder extends com.google.ag.bl<ProfileResponse, ProfileResponseBuilder> implements com.google.ag.dh {
    ProfileResponseBuilder() {
        super(ProfileResponse.DEFAULT_INSTANCE);
    }
}
