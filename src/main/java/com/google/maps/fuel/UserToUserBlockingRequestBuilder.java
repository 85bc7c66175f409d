/*
 * Builder for UserToUserBlockingRequest whose constructor hands the shared default instance to the
 * superclass.
 */
package com.google.maps.fuel;

public final class UserToUserBlockingRequestBuilder extends com.google.ag.bl<UserToUserBlockingRequest, UserToUserBlockingRequestBuilder> implements com.google.ag.dh {
    UserToUserBlockingRequestBuilder() {
        super(UserToUserBlockingRequest.DEFAULT_INSTANCE);
    }
}
