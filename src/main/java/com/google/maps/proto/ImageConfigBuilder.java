/*
 * Builds ImageConfig values, starting from ImageConfig.DEFAULT_INSTANCE handed to the superclass.
 */
package com.google.maps.proto;

public final class ImageConfigBuilder extends com.google.ag.bl<ImageConfig, ImageConfigBuilder> implements com.google.ag.dh {
    ImageConfigBuilder() {
        super(ImageConfig.DEFAULT_INSTANCE);
    }
}
