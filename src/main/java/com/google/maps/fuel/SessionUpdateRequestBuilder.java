/*
 * Creates SessionUpdateRequestBuilder through a package-private constructor that hands
 * SessionUpdateRequest's shared default instance to its superclass.
 */
package com.google.maps.fuel;

public final class SessionUpdateRequestBuilder extends com.google.ag.bl<SessionUpdateRequest, SessionUpdateRequestBuilder> implements com.google.ag.dh {
    SessionUpdateRequestBuilder() {
        super(SessionUpdateRequest.DEFAULT_INSTANCE);
    }
}
