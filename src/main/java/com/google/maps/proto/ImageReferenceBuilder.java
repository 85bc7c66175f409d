/*
 * Builds ImageReference values, starting from ImageReference.DEFAULT_INSTANCE given to the
 * superclass.
 */
package com.google.maps.proto;

public final class ImageReferenceBuilder extends com.google.ag.bl<ImageReference, ImageReferenceBuilder> implements com.google.ag.dh {
    ImageReferenceBuilder() {
        super(ImageReference.DEFAULT_INSTANCE);
    }
}
