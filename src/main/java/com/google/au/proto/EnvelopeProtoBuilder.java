/*
 * Builder for EnvelopeProto; the package-private constructor passes EnvelopeProto.DEFAULT_INSTANCE
 * to the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeProtoBuilder extends bl<EnvelopeProto, EnvelopeProtoBuilder> implements dh {
    EnvelopeProtoBuilder() {
        super(EnvelopeProto.DEFAULT_INSTANCE);
    }
}
