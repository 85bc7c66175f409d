/*
 * Builder for TagList, seeded with TagList.DEFAULT_INSTANCE; constructible only in this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagListBuilder extends bl<TagList, TagListBuilder> implements dh {
    TagListBuilder() {
        super(TagList.DEFAULT_INSTANCE);
    }
}
