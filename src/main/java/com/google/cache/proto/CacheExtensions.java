/*
 * Holds one static field, entryExtension, created once during class initialization by bk.a from
 * the CacheSettings and BatchRequest default instances, null and fq.MESSAGE.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;
import com.google.messages.BatchRequest;

public final class CacheExtensions {
    public static final bq<CacheSettings, BatchRequest> entryExtension;

    static {
        entryExtension = bk.a(CacheSettings.DEFAULT_INSTANCE, BatchRequest.defaultInstance, BatchRequest.defaultInstance, null, 56249026, fq.MESSAGE);
    }
}
