/*
 * Builder for ImageSourceSpec, seeded with ImageSourceSpec.DEFAULT_INSTANCE and constructed only
 * in this package.
 */
package com.google.maps.entity.common;

public final class ImageSourceSpecBuilder extends com.google.ag.bl<ImageSourceSpec, ImageSourceSpecBuilder> implements com.google.ag.dh {
    ImageSourceSpecBuilder() {
        super(ImageSourceSpec.DEFAULT_INSTANCE);
    }
}
