/*
 * Builder for PingRequest2, seeded with PingRequest2.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingRequestBuilder2 extends bl<PingRequest2, PingRequestBuilder2> implements dh {
    PingRequestBuilder2(){
        super(PingRequest2.DEFAULT_INSTANCE);
    }
}
