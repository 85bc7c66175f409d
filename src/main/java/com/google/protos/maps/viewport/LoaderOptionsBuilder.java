/*
 * Seeds bl with LoaderOptions.DEFAULT_INSTANCE; it is package-private and created in
 * LoaderOptions' case 4.
 */
package com.google.protos.maps.viewport;

public final class LoaderOptionsBuilder extends com.google.ag.bl<LoaderOptions, LoaderOptionsBuilder> implements com.google.ag.dh {
    LoaderOptionsBuilder() {
        super(LoaderOptions.DEFAULT_INSTANCE);
    }
}
