/*
 * Builder for com.google.maps.rendering.Tag, not this package's Tag; unlike TagBuilder2, its
 * constructor is public.
 */
package com.google.maps.render.style;

public final class TagBuilder extends com.google.ag.bl<com.google.maps.rendering.Tag, TagBuilder> implements com.google.ag.dh {
    public TagBuilder() {
        super(com.google.maps.rendering.Tag.DEFAULT_INSTANCE);
    }
}
