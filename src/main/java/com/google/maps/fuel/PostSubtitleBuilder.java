/*
 * Builds PostSubtitle values, passing PostSubtitle.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class PostSubtitleBuilder extends com.google.ag.bl<PostSubtitle, PostSubtitleBuilder> implements com.google.ag.dh {
    PostSubtitleBuilder() {
        super(PostSubtitle.DEFAULT_INSTANCE);
    }
}
