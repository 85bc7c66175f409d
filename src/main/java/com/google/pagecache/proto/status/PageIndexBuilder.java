/*
 * A package-private builder for PageIndex, seeded with PageIndex.DEFAULT_INSTANCE; PageIndex.a
 * creates one when actionType is 5.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageIndexBuilder extends bl<PageIndex, PageIndexBuilder> implements dh {
    PageIndexBuilder() {
        super(PageIndex.DEFAULT_INSTANCE);
    }
}
