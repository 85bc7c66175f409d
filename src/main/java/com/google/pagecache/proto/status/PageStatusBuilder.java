/*
 * A package-private builder for PageStatus, seeded with PageStatus.DEFAULT_INSTANCE; PageStatus.a
 * creates one when actionType is 5.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageStatusBuilder extends bl<PageStatus, PageStatusBuilder> implements dh {
    PageStatusBuilder() {
        super(PageStatus.DEFAULT_INSTANCE);
    }
}
