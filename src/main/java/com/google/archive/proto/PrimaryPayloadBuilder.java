/*
 * Package-private constructor passes PrimaryPayload.DEFAULT_INSTANCE up to bl; only case 4 of
 * PrimaryPayload.a creates one here.
 */
package com.google.archive.proto;

public final class PrimaryPayloadBuilder extends com.google.ag.bl<PrimaryPayload, PrimaryPayloadBuilder> implements com.google.ag.dh {
    PrimaryPayloadBuilder() {
        super(PrimaryPayload.DEFAULT_INSTANCE);
    }
}
