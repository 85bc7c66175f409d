/*
 * Builder for ImageSpec, seeded with ImageSpec.DEFAULT_INSTANCE via super.
 */
package com.google.maps.routing2;

public final class ImageSpecBuilder extends com.google.ag.bl<ImageSpec, ImageSpecBuilder> implements com.google.ag.dh {
    ImageSpecBuilder() {
        super(ImageSpec.DEFAULT_INSTANCE);
    }
}
