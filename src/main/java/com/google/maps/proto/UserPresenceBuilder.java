/*
 * Hands UserPresence's default instance to the base class; package-private constructor.
 */
package com.google.maps.proto;

public final class UserPresenceBuilder extends com.google.ag.bl<UserPresence, UserPresenceBuilder> implements com.google.ag.dh {
    UserPresenceBuilder() {
        super(UserPresence.DEFAULT_INSTANCE);
    }
}
