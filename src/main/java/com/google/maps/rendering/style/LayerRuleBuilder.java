/*
 * Passes LayerRule's shared default instance to the bl parent constructor; nothing else.
 */
package com.google.maps.rendering.style;

public final class LayerRuleBuilder extends com.google.ag.bl<LayerRule, LayerRuleBuilder> implements com.google.ag.dh {
    LayerRuleBuilder() {
        super(LayerRule.DEFAULT_INSTANCE);
    }
}
