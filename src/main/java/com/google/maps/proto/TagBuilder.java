/*
 * Builder, constructible only within the package, that hands Tag.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TagBuilder extends com.google.ag.bl<Tag, TagBuilder> implements com.google.ag.dh {
    TagBuilder() {
        super(Tag.DEFAULT_INSTANCE);
    }
}
