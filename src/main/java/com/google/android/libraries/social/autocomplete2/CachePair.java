/*
 * Holds a LookupCache and an EntryCache that are created together from the same options, name and
 * timestamp.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.AffinityOptions;

final class CachePair {
    public final LookupCache lookupCache;
    public final EntryCache entryCache;

    /**
     * Both caches are built from identical arguments, so they always describe the same
     * configuration.
     */
    CachePair(AffinityOptions affinityOptions, String name, long timestamp) {
        this.lookupCache = new LookupCache(affinityOptions, name, timestamp);
        this.entryCache = new EntryCache(affinityOptions, name, timestamp);
    }
}
