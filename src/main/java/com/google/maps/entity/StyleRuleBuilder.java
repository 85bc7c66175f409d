/*
 * Builder for StyleRule, created only inside this package from StyleRule.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class StyleRuleBuilder extends com.google.ag.bl<StyleRule, StyleRuleBuilder> implements com.google.ag.dh {
    StyleRuleBuilder() {
        super(StyleRule.DEFAULT_INSTANCE);
    }
}
