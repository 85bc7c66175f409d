/*
 * Builder for CachePage, constructed from the page's shared default instance.
 */
package com.google.cache.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CachePageBuilder extends bl<CachePage, CachePageBuilder> implements dh {
    CachePageBuilder() {
        super(CachePage.DEFAULT_INSTANCE);
    }
}
