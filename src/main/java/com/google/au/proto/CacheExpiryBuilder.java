/*
 * Seeds bl with CacheExpiry.DEFAULT_INSTANCE; CacheExpiry's case 4 creates it through this
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheExpiryBuilder extends bl<CacheExpiry, CacheExpiryBuilder> implements dh {

    CacheExpiryBuilder() {
        super(CacheExpiry.DEFAULT_INSTANCE);
    }
}
