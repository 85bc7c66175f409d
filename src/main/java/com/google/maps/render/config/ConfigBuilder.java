/*
 * Builder for Layer, seeded with Layer.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.maps.render.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigBuilder extends bl<Layer, ConfigBuilder> implements dh {
    ConfigBuilder() {
        super(Layer.DEFAULT_INSTANCE);
    }
}
