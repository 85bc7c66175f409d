/*
 * Builds ResponseHeader messages, seeded with ResponseHeader.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseHeaderBuilder extends bl<ResponseHeader, ResponseHeaderBuilder> implements dh {
    ResponseHeaderBuilder() {
        super(ResponseHeader.DEFAULT_INSTANCE);
    }
}
