/*
 * Builder for HeaderProto that seeds the superclass bl with HeaderProto.DEFAULT_INSTANCE from a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeaderProtoBuilder extends bl<HeaderProto, HeaderProtoBuilder> implements dh {
    HeaderProtoBuilder() {
        super(HeaderProto.DEFAULT_INSTANCE);
    }
}
