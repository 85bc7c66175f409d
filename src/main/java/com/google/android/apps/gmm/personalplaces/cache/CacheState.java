/*
 * Six named states covering loading, an evicted entry and invalidation.
 */
package com.google.android.apps.gmm.personalplaces.cache;

public enum CacheState {
    INITIALIZED,
    LOADING,
    LOADED,
    ENTRY_EVICTED,
    INVALIDATING,
    INVALIDATED
}
