package com.google.android.apps.gmm.map.internal.store.api;

/** The commit target under the name the committable cache uses. */
public interface CacheCommitTarget
    extends com.google.android.apps.gmm.map.internal.store.cache.CacheCommitTarget {}
