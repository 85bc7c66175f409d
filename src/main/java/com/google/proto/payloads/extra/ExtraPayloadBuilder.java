package com.google.proto.payloads.extra;

/**
 * Builder for ExtraPayload; its constructor passes ExtraPayload.DEFAULT_INSTANCE to the
 * superclass.
 */
public final class ExtraPayloadBuilder extends com.google.ag.bl<ExtraPayload, ExtraPayloadBuilder> implements com.google.ag.dh {
    ExtraPayloadBuilder() {
        super(ExtraPayload.DEFAULT_INSTANCE);
    }
}
