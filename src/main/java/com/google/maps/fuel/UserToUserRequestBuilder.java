/*
 * Builder for UserToUserRequest, seeded through its base class with that message's shared default
 * instance.
 */
package com.google.maps.fuel;

public final class UserToUserRequestBuilder extends com.google.ag.bl<UserToUserRequest, UserToUserRequestBuilder> implements com.google.ag.dh {
    UserToUserRequestBuilder() {
        super(UserToUserRequest.DEFAULT_INSTANCE);
    }
}
