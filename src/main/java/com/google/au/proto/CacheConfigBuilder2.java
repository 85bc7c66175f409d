/*
 * Package-private constructor hands CacheConfig2.DEFAULT_INSTANCE to the bl superclass
 * constructor; CacheConfig2's case 4 creates it.
 */
package com.google.au.proto;

public final class CacheConfigBuilder2 extends com.google.ag.bl<CacheConfig2, CacheConfigBuilder2> implements com.google.ag.dh
{
    CacheConfigBuilder2()
    {
        super(CacheConfig2.DEFAULT_INSTANCE);
        return;
    }
}
