/*
 * Builds PostImage values from PostImage.DEFAULT_INSTANCE, which is given to the superclass.
 */
package com.google.maps.fuel;

public final class PostImageBuilder extends com.google.ag.bl<PostImage, PostImageBuilder> implements com.google.ag.dh {
    PostImageBuilder() {
        super(PostImage.DEFAULT_INSTANCE);
    }
}
