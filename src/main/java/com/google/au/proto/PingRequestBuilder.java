/*
 * Builder for PingRequest, created only inside this package around PingRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingRequestBuilder extends bl<PingRequest, PingRequestBuilder> implements dh {
    PingRequestBuilder() {
        super(PingRequest.DEFAULT_INSTANCE);
    }
}
