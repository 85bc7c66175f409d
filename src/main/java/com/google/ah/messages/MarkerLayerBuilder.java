/*
 * Builder for MarkerLayer whose base-type constructor receives MarkerLayer.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class MarkerLayerBuilder extends com.google.ag.bl<MarkerLayer, MarkerLayerBuilder> implements com.google.ag.dh {
    MarkerLayerBuilder() {
        super(MarkerLayer.DEFAULT_INSTANCE);
    }
}
