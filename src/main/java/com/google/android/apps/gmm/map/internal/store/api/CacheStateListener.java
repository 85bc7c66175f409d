package com.google.android.apps.gmm.map.internal.store.api;

/** The cache state listener under the name the committable cache uses. */
public interface CacheStateListener
    extends com.google.android.apps.gmm.map.internal.store.cache.CacheStateListener {}
