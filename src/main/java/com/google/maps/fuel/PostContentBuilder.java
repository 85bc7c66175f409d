/*
 * Builds PostContent values, passing PostContent.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class PostContentBuilder extends com.google.ag.bl<PostContent, PostContentBuilder> implements com.google.ag.dh {
    PostContentBuilder() {
        super(PostContent.DEFAULT_INSTANCE);
    }
}
