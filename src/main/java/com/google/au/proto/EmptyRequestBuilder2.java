/*
 * Builder for EmptyRequest2, started from its default instance; constructible only within this
 * package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyRequestBuilder2 extends bl<EmptyRequest2, EmptyRequestBuilder2> implements dh {
    EmptyRequestBuilder2() {
        super(EmptyRequest2.DEFAULT_INSTANCE);
    }
}
