/*
 * Starts an EnvelopeProto builder from EnvelopeProto.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.proto.records.geo.common;

public final class EnvelopeProtoBuilder extends com.google.ag.bl<EnvelopeProto, EnvelopeProtoBuilder> implements com.google.ag.dh {
    EnvelopeProtoBuilder() {
        super(EnvelopeProto.DEFAULT_INSTANCE);
    }
}
