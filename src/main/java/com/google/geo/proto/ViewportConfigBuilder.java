/*
 * Builder for ViewportConfig; its package-private constructor hands
 * ViewportConfig.DEFAULT_INSTANCE to the superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewportConfigBuilder extends bl<ViewportConfig, ViewportConfigBuilder> implements dh {
    ViewportConfigBuilder() {
        super(ViewportConfig.DEFAULT_INSTANCE);
    }
}
