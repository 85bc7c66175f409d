/*
 * Package-private builder for GetActivitySourceRequest; its constructor passes
 * GetActivitySourceRequest.DEFAULT_INSTANCE to bl, and request 5 of a creates one.
 */
package com.google.protos.maps.proto.messages;

public final class GetActivitySourceRequestBuilder extends com.google.ag.bl<GetActivitySourceRequest, GetActivitySourceRequestBuilder> implements com.google.ag.dh {
    GetActivitySourceRequestBuilder() {
        super(GetActivitySourceRequest.DEFAULT_INSTANCE);
    }
}
