/*
 * Builder for TransitRouteMessage, started from that message's shared default instance.
 */
package com.google.maps.rendering;

public final class TransitRouteMessageBuilder extends com.google.ag.bn<TransitRouteMessage, TransitRouteMessageBuilder> implements com.google.ag.dh {
    TransitRouteMessageBuilder() {
        super(TransitRouteMessage.DEFAULT_INSTANCE);
    }
}
