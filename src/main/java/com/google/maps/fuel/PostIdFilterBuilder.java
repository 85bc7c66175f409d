/*
 * Builds PostIdFilter values, passing PostIdFilter.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class PostIdFilterBuilder extends com.google.ag.bl<PostIdFilter, PostIdFilterBuilder> implements com.google.ag.dh {
    PostIdFilterBuilder() {
        super(PostIdFilter.DEFAULT_INSTANCE);
    }
}
