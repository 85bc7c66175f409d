/*
 * Builder typed on Payload, constructed from Payload.defaultInstance.
 */
package com.google.common.logging.proto;

public final class PayloadBuilder extends com.google.ag.bl<Payload, PayloadBuilder> implements com.google.ag.dh {
    PayloadBuilder() {
        super(Payload.defaultInstance);
    }
}
