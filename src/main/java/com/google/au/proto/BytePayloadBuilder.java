/*
 * Returned by BytePayload's a(5, obj), it starts from BytePayload.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class BytePayloadBuilder extends com.google.ag.bl<BytePayload, BytePayloadBuilder> implements com.google.ag.dh {
    BytePayloadBuilder() {
        super(BytePayload.DEFAULT_INSTANCE);
    }
}
