/*
 * Pairs with RenderConfig through bl, seeded in its constructor with
 * RenderConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RootMessageBuilder extends bl<RenderConfig, RootMessageBuilder> implements dh {
    RootMessageBuilder() {
        super(RenderConfig.DEFAULT_INSTANCE);
    }
}
