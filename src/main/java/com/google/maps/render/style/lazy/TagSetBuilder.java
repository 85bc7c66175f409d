/*
 * TagSet's request 5 creates these, seeding bl with TagSet.DEFAULT_INSTANCE.
 */
package com.google.maps.render.style.lazy;

public final class TagSetBuilder extends com.google.ag.bl<TagSet, TagSetBuilder> implements com.google.ag.dh {
    TagSetBuilder() {
        super(TagSet.DEFAULT_INSTANCE);
    }
}
