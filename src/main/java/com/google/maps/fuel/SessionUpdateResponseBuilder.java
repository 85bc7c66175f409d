/*
 * Creates SessionUpdateResponseBuilder through a package-private constructor that passes
 * SessionUpdateResponse's shared default instance to its superclass.
 */
package com.google.maps.fuel;

public final class SessionUpdateResponseBuilder extends com.google.ag.bl<SessionUpdateResponse, SessionUpdateResponseBuilder> implements com.google.ag.dh {
    SessionUpdateResponseBuilder() {
        super(SessionUpdateResponse.DEFAULT_INSTANCE);
    }
}
