/*
 * Pairs with PingRequest3 through bl; its package-private constructor passes
 * PingRequest3.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingRequestBuilder3 extends bl<PingRequest3, PingRequestBuilder3> implements dh {
    PingRequestBuilder3() {
        super(PingRequest3.DEFAULT_INSTANCE);
    }
}
