/*
 * Builder for UserEvent3Response, started from that class's DEFAULT_INSTANCE and made by its
 * request 5.
 */
package com.google.protos.maps.service;

public final class UserEvent3ResponseBuilder extends com.google.ag.bl<UserEvent3Response, UserEvent3ResponseBuilder> implements com.google.ag.dh {
    UserEvent3ResponseBuilder() {
        super(UserEvent3Response.DEFAULT_INSTANCE);
    }
}
