/*
 * Starts RangeMessage builds from RangeMessage.DEFAULT_INSTANCE, passed to its superclass
 * constructor.
 */
package com.google.maps.gmm.route;

public final class RangeMessageBuilder extends com.google.ag.bl<RangeMessage, RangeMessageBuilder> implements com.google.ag.dh {
    RangeMessageBuilder() {
        super(RangeMessage.DEFAULT_INSTANCE);
    }
}
