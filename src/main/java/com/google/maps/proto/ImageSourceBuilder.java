/*
 * Builds ImageSource values, starting from ImageSource.DEFAULT_INSTANCE given to the superclass.
 */
package com.google.maps.proto;

public final class ImageSourceBuilder extends com.google.ag.bl<ImageSource, ImageSourceBuilder> implements com.google.ag.dh {
    ImageSourceBuilder() {
        super(ImageSource.DEFAULT_INSTANCE);
    }
}
