package com.google.android.apps.gmm.map.internal.store.tiles;

/** The tile store listener under the name the route prefetchers use. */
public interface TileStoreListener
    extends com.google.android.apps.gmm.map.internal.store.cache.TileStoreListener {}
