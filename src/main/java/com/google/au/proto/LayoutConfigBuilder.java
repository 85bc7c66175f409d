/*
 * Builder that LayoutConfig's a() returns for code 5, seeded with LayoutConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LayoutConfigBuilder extends com.google.ag.bl<LayoutConfig, LayoutConfigBuilder> implements com.google.ag.dh {
    LayoutConfigBuilder() {
        super(LayoutConfig.DEFAULT_INSTANCE);
    }
}
