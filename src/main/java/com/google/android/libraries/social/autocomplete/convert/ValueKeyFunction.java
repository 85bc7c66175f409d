/*
 * Maps a CacheRecord to its name and returns null for null input. Cluster.valueKeys drops those
 * nulls when it collects value keys.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.common.a.ao;

final class ValueKeyFunction implements ao {
    @Override
    @f.a.a_2
    public final Object a(@f.a.a_2 Object obj) {
        CacheRecord cacheRecord = (CacheRecord) obj;
        return cacheRecord != null ? cacheRecord.getName() : null;
    }
}
