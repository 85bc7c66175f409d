/*
 * Builder for LocationMessage that passes LocationMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.LocationMessage
 *
 */
public final class LocationMessageBuilder extends com.google.ag.bl<com.google.maps.proto.LocationMessage,com.google.maps.proto.LocationMessageBuilder> implements com.google.ag.dh {
    LocationMessageBuilder() {
        super(com.google.maps.proto.LocationMessage.DEFAULT_INSTANCE);
    }
}
