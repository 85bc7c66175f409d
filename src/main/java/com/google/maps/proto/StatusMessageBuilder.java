/*
 * Builder for StatusMessage; it passes StatusMessage.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.StatusMessage
 *
 */
public final class StatusMessageBuilder extends com.google.ag.bl<com.google.maps.proto.StatusMessage,com.google.maps.proto.StatusMessageBuilder> implements com.google.ag.dh {
    StatusMessageBuilder() {
        super(com.google.maps.proto.StatusMessage.DEFAULT_INSTANCE);
    }
}
