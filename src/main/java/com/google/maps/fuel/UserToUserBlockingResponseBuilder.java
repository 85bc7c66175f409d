/*
 * Builder for UserToUserBlockingResponse that begins from its shared default instance.
 */
package com.google.maps.fuel;

public final class UserToUserBlockingResponseBuilder extends com.google.ag.bl<UserToUserBlockingResponse, UserToUserBlockingResponseBuilder> implements com.google.ag.dh {
    UserToUserBlockingResponseBuilder() {
        super(UserToUserBlockingResponse.DEFAULT_INSTANCE);
    }
}
