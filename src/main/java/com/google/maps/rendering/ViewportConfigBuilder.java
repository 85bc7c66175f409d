/*
 * Builder for ViewportConfig, whose constructor seeds the base with ViewportConfig's default
 * instance.
 */
package com.google.maps.rendering;

public final class ViewportConfigBuilder extends com.google.ag.bl<ViewportConfig, ViewportConfigBuilder> implements com.google.ag.dh {
    ViewportConfigBuilder() {
        super(ViewportConfig.DEFAULT_INSTANCE);
    }
}
