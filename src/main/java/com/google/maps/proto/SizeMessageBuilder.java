/*
 * Builder for SizeMessage that seeds bl with SizeMessage.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.SizeMessage
 *
 */
public final class SizeMessageBuilder extends com.google.ag.bl<com.google.maps.proto.SizeMessage,com.google.maps.proto.SizeMessageBuilder> implements com.google.ag.dh {
    SizeMessageBuilder() {
        super(com.google.maps.proto.SizeMessage.DEFAULT_INSTANCE);
    }
}
