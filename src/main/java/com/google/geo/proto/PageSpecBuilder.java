/*
 * Builder seeded with PageSpec.DEFAULT_INSTANCE; case 4 of PageSpec.a constructs it.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageSpecBuilder extends bl<PageSpec, PageSpecBuilder> implements dh {
    PageSpecBuilder() {
        super(PageSpec.DEFAULT_INSTANCE);
    }
}
