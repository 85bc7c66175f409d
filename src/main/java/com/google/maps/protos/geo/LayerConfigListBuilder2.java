/*
 * Starts from LayerConfigList.DEFAULT_INSTANCE; its package-private constructor is called by
 * LayerConfigList.a for request 5.
 */
package com.google.maps.protos.geo;

public final class LayerConfigListBuilder2 extends com.google.ag.bl<LayerConfigList, LayerConfigListBuilder2> implements com.google.ag.dh {
    LayerConfigListBuilder2() {
        super(LayerConfigList.DEFAULT_INSTANCE);
    }
}
