/*
 * Builder for RequestProto; the package-private constructor hands RequestProto.DEFAULT_INSTANCE to
 * the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestProtoBuilder extends bl<RequestProto, RequestProtoBuilder> implements dh {
    RequestProtoBuilder() {
        super(RequestProto.DEFAULT_INSTANCE);
    }
}
