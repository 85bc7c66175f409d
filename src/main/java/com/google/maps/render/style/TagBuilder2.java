/*
 * Package-private builder for this package's Tag, started from Tag.DEFAULT_INSTANCE.
 */
package com.google.maps.render.style;

public final class TagBuilder2 extends com.google.ag.bl<Tag, TagBuilder2> implements com.google.ag.dh {
    TagBuilder2() {
        super(Tag.DEFAULT_INSTANCE);
    }
}
