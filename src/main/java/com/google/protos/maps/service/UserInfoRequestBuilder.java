/*
 * Builder for UserInfoRequest, seeded with DEFAULT_INSTANCE and made by that class's request 5.
 */
package com.google.protos.maps.service;

public final class UserInfoRequestBuilder extends com.google.ag.bl<UserInfoRequest, UserInfoRequestBuilder> implements com.google.ag.dh {
    UserInfoRequestBuilder() {
        super(UserInfoRequest.DEFAULT_INSTANCE);
    }
}
