/*
 * Builder for ProfileRequest, seeded through its superclass with ProfileRequest's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class ProfileRequestBuilder extends com.google.ag.bl<ProfileRequest, ProfileRequestBuilder> implements com.google.ag.dh {
    ProfileRequestBuilder() {
        super(ProfileRequest.DEFAULT_INSTANCE);
    }
}
