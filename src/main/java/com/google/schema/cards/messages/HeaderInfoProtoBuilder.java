package com.google.schema.cards.messages;

/**
 * Builder for HeaderInfoProto, seeded from HeaderInfoProto.DEFAULT_INSTANCE.
 */
public final class HeaderInfoProtoBuilder extends com.google.ag.bl<HeaderInfoProto, HeaderInfoProtoBuilder> implements com.google.ag.dh {
    HeaderInfoProtoBuilder() {
        super(HeaderInfoProto.DEFAULT_INSTANCE);
    }
}
