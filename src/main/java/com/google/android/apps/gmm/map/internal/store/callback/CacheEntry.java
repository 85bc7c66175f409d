package com.google.android.apps.gmm.map.internal.store.callback;

/** The tile request callback under the name the stores' fetch methods use. */
public interface CacheEntry extends com.google.android.apps.gmm.map.internal.store.cache.CacheEntry {}
