/*
 * Package-private subtype of com.google.ag.bl, seeded with RequestPayload.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class RequestPayloadBuilder extends com.google.ag.bl<RequestPayload, RequestPayloadBuilder> implements com.google.ag.dh {
    RequestPayloadBuilder() {
        super(RequestPayload.DEFAULT_INSTANCE);
    }
}
