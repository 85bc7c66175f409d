/*
 * Builds PostLink values from PostLink.DEFAULT_INSTANCE, which is given to the superclass.
 */
package com.google.maps.fuel;

public final class PostLinkBuilder extends com.google.ag.bl<PostLink, PostLinkBuilder> implements com.google.ag.dh {
    PostLinkBuilder() {
        super(PostLink.DEFAULT_INSTANCE);
    }
}
