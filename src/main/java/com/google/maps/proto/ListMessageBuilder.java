/*
 * Builder for ListMessage; extends bn, not bl, matching ListMessage's bo base.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.ListMessage
 *
 */
public final class ListMessageBuilder extends com.google.ag.bn<com.google.maps.proto.ListMessage,com.google.maps.proto.ListMessageBuilder> implements com.google.ag.dh {
    ListMessageBuilder() {
        super(com.google.maps.proto.ListMessage.DEFAULT_INSTANCE);
    }
}
