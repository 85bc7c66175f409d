/*
 * Pairs with ScreenConfig through bl; its package-private constructor passes
 * ScreenConfig.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScreenConfigBuilder extends bl<ScreenConfig, ScreenConfigBuilder> implements dh {
    ScreenConfigBuilder() {
        super(ScreenConfig.DEFAULT_INSTANCE);
    }
}
