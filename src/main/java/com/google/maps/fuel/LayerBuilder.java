/*
 * Package-private subtype of com.google.ag.bl, seeded with ResultListMessage.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LayerBuilder extends com.google.ag.bl<ResultListMessage, LayerBuilder> implements com.google.ag.dh {
    LayerBuilder() {
        super(ResultListMessage.DEFAULT_INSTANCE);
    }
}
