/*
 * Builder for RangeMessage; its constructor gives RangeMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.RangeMessage
 *
 */
public final class RangeMessageBuilder extends com.google.ag.bl<com.google.maps.proto.RangeMessage,com.google.maps.proto.RangeMessageBuilder> implements com.google.ag.dh {
    RangeMessageBuilder() {
        super(com.google.maps.proto.RangeMessage.DEFAULT_INSTANCE);
    }
}
