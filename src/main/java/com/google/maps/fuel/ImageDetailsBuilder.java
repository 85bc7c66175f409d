/*
 * Builder for ImageDetails, starting from ImageDetails.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.fuel;

public final class ImageDetailsBuilder extends com.google.ag.bl<ImageDetails, ImageDetailsBuilder> implements com.google.ag.dh {
    ImageDetailsBuilder() {
        super(ImageDetails.DEFAULT_INSTANCE);
    }
}
