/*
 * Builder that Ack returns for selector 5, seeded with Ack.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AckBuilder extends com.google.ag.bl<Ack, AckBuilder> implements com.google.ag.dh {
    AckBuilder() {
        super(Ack.DEFAULT_INSTANCE);
    }
}
