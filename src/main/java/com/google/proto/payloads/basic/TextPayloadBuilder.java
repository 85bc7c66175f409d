/*
 * Passes TextPayload.DEFAULT_INSTANCE to its superclass; TextPayload request 5 creates one.
 */
package com.google.proto.payloads.basic;

public final class TextPayloadBuilder extends com.google.ag.bl<TextPayload, TextPayloadBuilder> implements com.google.ag.dh {
    TextPayloadBuilder() {
        super(TextPayload.DEFAULT_INSTANCE);
    }
}
