/*
 * Builder for LayerStyle whose base-type constructor receives LayerStyle.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class LayerStyleBuilder extends com.google.ag.bl<LayerStyle, LayerStyleBuilder> implements com.google.ag.dh {
    LayerStyleBuilder() {
        super(LayerStyle.DEFAULT_INSTANCE);
    }
}
