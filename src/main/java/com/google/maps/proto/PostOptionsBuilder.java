/*
 * Created by PostOptions request 5; the constructor hands the superclass
 * PostOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PostOptionsBuilder extends com.google.ag.bl<PostOptions, PostOptionsBuilder> implements com.google.ag.dh {
    PostOptionsBuilder() {
        super(PostOptions.DEFAULT_INSTANCE);
    }
}
