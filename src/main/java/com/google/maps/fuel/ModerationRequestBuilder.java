package com.google.maps.fuel;

/**
 * Returned for request 5 by ModerationRequest's a; passes ModerationRequest.DEFAULT_INSTANCE to
 * its superclass.
 */
public final class ModerationRequestBuilder extends com.google.ag.bl<ModerationRequest, ModerationRequestBuilder> implements com.google.ag.dh {
    ModerationRequestBuilder() {
        super(ModerationRequest.DEFAULT_INSTANCE);
    }
}
