package com.google.maps.fuel;

public final class UserToUserResponseBuilder extends com.google.ag.bl<UserToUserResponse, UserToUserResponseBuilder> implements com.google.ag.dh {
    UserToUserResponseBuilder() {
        super(UserToUserResponse.DEFAULT_INSTANCE);
    }
}
