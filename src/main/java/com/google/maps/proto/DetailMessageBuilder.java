/*
 * Builder whose constructor seeds bl with DetailMessage.DEFAULT_INSTANCE; only code in this
 * package can call it.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.DetailMessage
 *
 */
public final class DetailMessageBuilder extends com.google.ag.bl<com.google.maps.proto.DetailMessage,com.google.maps.proto.DetailMessageBuilder> implements com.google.ag.dh {
    DetailMessageBuilder() {
        super(com.google.maps.proto.DetailMessage.DEFAULT_INSTANCE);
    }
}
