/*
 * Builder whose package-private constructor hands ImageOptions' default instance to bl.
 */
package com.google.maps.model.shared;

public final class ImageOptionsBuilder extends com.google.ag.bl<ImageOptions, ImageOptionsBuilder> implements com.google.ag.dh {
    ImageOptionsBuilder() {
        super(ImageOptions.DEFAULT_INSTANCE);
    }
}
