/*
 * Builder made by LayoutSpec's a() for code 5, from LayoutSpec.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LayoutSpecBuilder extends com.google.ag.bl<LayoutSpec, LayoutSpecBuilder> implements com.google.ag.dh {
    LayoutSpecBuilder() {
        super(LayoutSpec.DEFAULT_INSTANCE);
    }
}
