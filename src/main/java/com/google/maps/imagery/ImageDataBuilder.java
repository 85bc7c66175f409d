/*
 * Starts ImageData builds from ImageData.DEFAULT_INSTANCE passed to its superclass.
 */
package com.google.maps.imagery;

public final class ImageDataBuilder extends com.google.ag.bl<ImageData, ImageDataBuilder> implements com.google.ag.dh {
    ImageDataBuilder() {
        super(ImageData.DEFAULT_INSTANCE);
    }
}
