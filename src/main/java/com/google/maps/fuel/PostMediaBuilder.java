/*
 * Builds PostMedia values from PostMedia.DEFAULT_INSTANCE, which is given to the superclass.
 */
package com.google.maps.fuel;

public final class PostMediaBuilder extends com.google.ag.bl<PostMedia, PostMediaBuilder> implements com.google.ag.dh {
    PostMediaBuilder() {
        super(PostMedia.DEFAULT_INSTANCE);
    }
}
