/*
 * Builder for LinkCardProto, seeded with that message's shared default instance.
 */
package com.google.ah.messages;

public final class LinkCardProtoBuilder extends com.google.ag.bl<LinkCardProto, LinkCardProtoBuilder> implements com.google.ag.dh {
    LinkCardProtoBuilder() {
        super(LinkCardProto.DEFAULT_INSTANCE);
    }
}
