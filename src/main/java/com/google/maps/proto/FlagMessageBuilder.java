/*
 * Builder for FlagMessage; its constructor passes FlagMessage.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.FlagMessage
 *
 */
public final class FlagMessageBuilder extends com.google.ag.bl<com.google.maps.proto.FlagMessage,com.google.maps.proto.FlagMessageBuilder> implements com.google.ag.dh {
    FlagMessageBuilder() {
        super(com.google.maps.proto.FlagMessage.DEFAULT_INSTANCE);
    }
}
