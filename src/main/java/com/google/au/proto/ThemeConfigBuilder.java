package com.google.au.proto;

/**
 * Builder started from ThemeConfig.DEFAULT_INSTANCE; only same-package code can construct it.
 */
public final class ThemeConfigBuilder extends com.google.ag.bl<ThemeConfig, ThemeConfigBuilder> implements com.google.ag.dh {
    ThemeConfigBuilder() {
        super(ThemeConfig.DEFAULT_INSTANCE);
    }
}
