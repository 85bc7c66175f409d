/*
 * Builds OneofPayload messages, each starting from OneofPayload's shared default instance.
 */
package com.google.messages;

public final class OneofPayloadBuilder extends com.google.ag.bl<OneofPayload, OneofPayloadBuilder> implements com.google.ag.dh {
    OneofPayloadBuilder() {
        super(OneofPayload.DEFAULT_INSTANCE);
    }
}
