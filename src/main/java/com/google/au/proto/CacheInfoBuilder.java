/*
 * Builder passing CacheInfo.DEFAULT_INSTANCE to bl; CacheInfo.a creates one per request 5.
 */
package com.google.au.proto;

public final class CacheInfoBuilder extends com.google.ag.bl<CacheInfo, CacheInfoBuilder> implements com.google.ag.dh {
    CacheInfoBuilder() {
        super(CacheInfo.DEFAULT_INSTANCE);
    }
}
