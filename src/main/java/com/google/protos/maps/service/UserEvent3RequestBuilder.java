/*
 * Builder for UserEvent3Request, seeded with its DEFAULT_INSTANCE and built by request 5 there.
 */
package com.google.protos.maps.service;

public final class UserEvent3RequestBuilder extends com.google.ag.bl<UserEvent3Request, UserEvent3RequestBuilder> implements com.google.ag.dh {
    UserEvent3RequestBuilder() {
        super(UserEvent3Request.DEFAULT_INSTANCE);
    }
}
