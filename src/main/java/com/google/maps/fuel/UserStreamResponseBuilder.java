/*
 * Builder for UserStreamResponse that starts from the shared default instance.
 */
package com.google.maps.fuel;

public final class UserStreamResponseBuilder extends com.google.ag.bl<UserStreamResponse, UserStreamResponseBuilder> implements com.google.ag.dh {
    UserStreamResponseBuilder() {
        super(UserStreamResponse.DEFAULT_INSTANCE);
    }
}
