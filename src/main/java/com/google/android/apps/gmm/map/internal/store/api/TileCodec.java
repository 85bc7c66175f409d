package com.google.android.apps.gmm.map.internal.store.api;

/** The tile codec under the name the store's own codecs use. */
public interface TileCodec extends com.google.android.apps.gmm.map.internal.store.cache.TileCodec {}
