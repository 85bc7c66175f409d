/*
 * Builder bound to ImageRef, seeded with ImageRef.DEFAULT_INSTANCE; case 5 of ImageRef.a creates
 * it.
 */
package com.google.maps.entity;

public final class ImageRefBuilder extends com.google.ag.bl<ImageRef, ImageRefBuilder>
        implements com.google.ag.dh {

    ImageRefBuilder() {
        super(ImageRef.DEFAULT_INSTANCE);
    }

}
