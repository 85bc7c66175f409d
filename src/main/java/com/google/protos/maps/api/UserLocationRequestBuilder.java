/*
 * Builder for UserLocationRequest, created inside this package and started from the shared default
 * instance.
 */
package com.google.protos.maps.api;

public final class UserLocationRequestBuilder extends com.google.ag.bl<UserLocationRequest, UserLocationRequestBuilder> implements com.google.ag.dh {
    UserLocationRequestBuilder() {
        super(UserLocationRequest.DEFAULT_INSTANCE);
    }
}
