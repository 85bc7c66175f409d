/*
 * Package-private constructor seeds the bl superclass with AlternatePayload.DEFAULT_INSTANCE; case
 * 4 of AlternatePayload.a calls it.
 */
package com.google.archive.proto;

public final class AlternatePayloadBuilder extends com.google.ag.bl<AlternatePayload, AlternatePayloadBuilder> implements com.google.ag.dh {
    AlternatePayloadBuilder() {
        super(AlternatePayload.DEFAULT_INSTANCE);
    }
}
