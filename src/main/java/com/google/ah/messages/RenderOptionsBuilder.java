/*
 * Builder seeded with RenderOptions.DEFAULT_INSTANCE; RenderOptions.a creates it for request 5.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RenderOptionsBuilder extends bl<RenderOptions, RenderOptionsBuilder> implements dh {
    RenderOptionsBuilder() {
        super(RenderOptions.DEFAULT_INSTANCE);
    }
}
