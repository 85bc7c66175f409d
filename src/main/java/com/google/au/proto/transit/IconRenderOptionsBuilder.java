/*
 * Creates builders seeded with IconRenderOptions.DEFAULT_INSTANCE; only code in this package can
 * call the constructor.
 */
package com.google.au.proto.transit;

public final class IconRenderOptionsBuilder extends com.google.ag.bl<IconRenderOptions, IconRenderOptionsBuilder> implements com.google.ag.dh {
    IconRenderOptionsBuilder() {
        super(IconRenderOptions.DEFAULT_INSTANCE);
    }
}
