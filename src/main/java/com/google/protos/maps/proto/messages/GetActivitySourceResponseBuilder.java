/*
 * Builder for GetActivitySourceResponse whose package-private constructor passes
 * GetActivitySourceResponse.DEFAULT_INSTANCE to bl; request 5 of the message's a makes one.
 */
package com.google.protos.maps.proto.messages;

public final class GetActivitySourceResponseBuilder extends com.google.ag.bl<GetActivitySourceResponse, GetActivitySourceResponseBuilder> implements com.google.ag.dh {
    GetActivitySourceResponseBuilder() {
        super(GetActivitySourceResponse.DEFAULT_INSTANCE);
    }
}
