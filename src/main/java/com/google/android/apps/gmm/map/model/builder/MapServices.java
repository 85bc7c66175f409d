/*
 * Groups the services behind map tile loading: a cache store, a tile loader, a keyed store, a
 * network client, a strategy factory, a tile format, a request queue and a tile cache. It also has
 * an offline flag and a concurrency limit. Each member is a plain getter with no parameters.
 */
package com.google.android.apps.gmm.map.model.builder;

import com.google.android.apps.gmm.map.internal.store.Keyed;
import com.google.android.apps.gmm.map.internal.store.cache.MapCacheStore;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.tiles.DefaultStrategyFactory;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.network.MapNetworkClient;
import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;

public interface MapServices {

	MapCacheStore getCache();

	MapTileLoader getTileLoader();

	Keyed getStore();

	MapNetworkClient getNetworkClient();

	DefaultStrategyFactory getLoader();

	MapTileFormat getTileFormat();

	MapRequestQueue getRequestQueue();

	MapTileCache getTileCache();

	/**
	 * Returns a boxed Boolean, so unboxing a null result throws a NullPointerException.
	 */
	Boolean isOfflineMode();

	/**
	 * Returns a primitive int, so unlike isOfflineMode this value can never be null.
	 */
	int getMaxConcurrency();

}
