/*
 * Builder for WrapperMessage; its constructor hands WrapperMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.WrapperMessage
 *
 */
public final class WrapperMessageBuilder extends com.google.ag.bl<com.google.maps.proto.WrapperMessage,com.google.maps.proto.WrapperMessageBuilder> implements com.google.ag.dh {
    WrapperMessageBuilder() {
        super(com.google.maps.proto.WrapperMessage.DEFAULT_INSTANCE);
    }
}
