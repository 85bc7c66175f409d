/*
 * Builder for Payload, only constructible in this package, starting from Payload.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PayloadBuilder extends bl<Payload, PayloadBuilder> implements dh {
    PayloadBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }
}
