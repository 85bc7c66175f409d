package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to EmptyRequest3, and each instance starts from EmptyRequest3.DEFAULT_INSTANCE.
 */
public final class EmptyRequestBuilder3 extends bl<EmptyRequest3, EmptyRequestBuilder3> implements dh {
    EmptyRequestBuilder3() {
        super(EmptyRequest3.DEFAULT_INSTANCE);
    }
}
