/*
 * Builder for UserInfoResponse, seeded through its superclass with DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class UserInfoResponseBuilder extends com.google.ag.bl<UserInfoResponse, UserInfoResponseBuilder> implements com.google.ag.dh {
    UserInfoResponseBuilder() {
        super(UserInfoResponse.DEFAULT_INSTANCE);
    }
}
