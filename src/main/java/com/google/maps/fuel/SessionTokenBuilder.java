/*
 * Builder for SessionToken, seeded with SessionToken.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class SessionTokenBuilder extends com.google.ag.bl<
        com.google.maps.fuel.SessionToken, com.google.maps.fuel.SessionTokenBuilder> implements com.google.ag.dh {
    SessionTokenBuilder() {
        super(com.google.maps.fuel.SessionToken.DEFAULT_INSTANCE);
    }
}
