/*
 * Passes PostUpdate.DEFAULT_INSTANCE to the superclass constructor; package-private construction.
 */
package com.google.maps.fuel;

public final class PostUpdateBuilder extends com.google.ag.bl<PostUpdate, PostUpdateBuilder> implements com.google.ag.dh {
    PostUpdateBuilder() {
        super(PostUpdate.DEFAULT_INSTANCE);
    }
}
