/*
 * Builder for UserLocationResponse, package-private to construct and starting from the response's
 * default instance.
 */
package com.google.protos.maps.api;

public final class UserLocationResponseBuilder extends com.google.ag.bl<UserLocationResponse, UserLocationResponseBuilder> implements com.google.ag.dh {
    UserLocationResponseBuilder() {
        super(UserLocationResponse.DEFAULT_INSTANCE);
    }
}
