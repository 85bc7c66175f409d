/*
 * Builder for ViewConfig, starting from ViewConfig's default instance via a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class ViewConfigBuilder
        extends com.google.ag.bl<ViewConfig, ViewConfigBuilder>
        implements com.google.ag.dh {
    ViewConfigBuilder() {
        super(ViewConfig.DEFAULT_INSTANCE);
    }
}
