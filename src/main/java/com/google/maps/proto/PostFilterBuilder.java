/*
 * Created by PostFilter request 5; the constructor hands the superclass
 * PostFilter.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PostFilterBuilder extends com.google.ag.bl<PostFilter, PostFilterBuilder> implements com.google.ag.dh {
    PostFilterBuilder() {
        super(PostFilter.DEFAULT_INSTANCE);
    }
}
