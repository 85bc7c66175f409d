package com.google.android.apps.gmm.map.internal.store.cache;

/** The committable tile cache under the name the stores take it by. */
public interface CommittableCache extends TileCache {}
