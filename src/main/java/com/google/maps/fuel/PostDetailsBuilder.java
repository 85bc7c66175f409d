/*
 * Builds PostDetails values, passing PostDetails.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class PostDetailsBuilder extends com.google.ag.bl<PostDetails, PostDetailsBuilder> implements com.google.ag.dh {
    PostDetailsBuilder() {
        super(PostDetails.DEFAULT_INSTANCE);
    }
}
