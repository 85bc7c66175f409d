/*
 * Builds PostBody values, with PostBody.DEFAULT_INSTANCE given to the superclass.
 */
package com.google.maps.fuel;

public final class PostBodyBuilder extends com.google.ag.bl<PostBody, PostBodyBuilder> implements com.google.ag.dh {
    PostBodyBuilder() {
        super(PostBody.DEFAULT_INSTANCE);
    }
}
