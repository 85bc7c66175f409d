package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.store.tiles.TileStoreListener;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.api.proto.enums.RequestReason;
import javax.annotation.Nullable;

/**
 * Asynchronously prefetches a list of tiles.
 */
@LocationSensorsAnnotation(value = ThreadType.NAVIGATION_INTERNAL)
abstract class AbstractRoutePrefetcher implements TileStoreListener {
	/**
	 * Number of prefetch requests that are currently out.
	 */
	public int inFlight;

	/**
	 * Whether this prefetcher is still active.
	 */
	public boolean enabled = true;

	/**
	 * Supplies the prefetch parameters.
	 */
	public final RequestQueue config;

	public final ExecutorProvider scheduler;

	private final TileStore tileStore;

	private final CacheListener cacheListener;

	/**
	 * Number of responses in the current batch that carried tile data.
	 */
	public int consecutiveMisses;

	/**
	 * Whether more tiles may be available to prefetch.
	 */
	private boolean ready = true;

	/**
	 * Whether a delayed prefetch is scheduled.
	 */
	public boolean pendingPrefetch;

	public AbstractRoutePrefetcher(
		RequestQueue out,
		ExecutorProvider task,
		TileStore store,
		@Nullable String cacheName) {
		this.cacheListener = new CacheListener(this);
		this.scheduler = task;
		this.tileStore = store;
		this.config = out;
	}

	@Nullable
	protected abstract TileCoord nextTile();

	/**
	 * Listening to the tile store is what delivers onReady, which queues prefetchNext.
	 */
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public void register() {
		tileStore.addListener(this);
	}

	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public synchronized void disable() {
		// Sets a flag only: requests already out still complete, but their callbacks and onReady
		// no longer schedule work.
		this.enabled = false;
	}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public void onTileUpdated(
		TileCoord coord, @Nullable TileLayer oldLayer, @Nullable TileLayer newLayer) {}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public void onTileEvent(TileCoord coord, int event) {}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public synchronized void onReady() {
		// Runs prefetchNext on the navigation thread rather than on the store's calling thread.
		if (enabled) {
			scheduler.execute(new PrefetchTask(this), ThreadType.NAVIGATION_INTERNAL);
		}
	}

	protected final synchronized void markReady() {
		this.ready = true;
	}

	protected abstract void prefetchNext();

	protected final synchronized void schedulePrefetch(long interval) {
		// Only one batch at a time: nothing new starts while a resume is pending or any request is
		// still outstanding.
		if (!enabled || !ready || pendingPrefetch || inFlight > 0) {
			return;
		}
		// Short intervals fall back to the store's own delay; a zero delay requests tiles now.
		if (interval > 4 || (interval = tileStore.getPendingDelayMs()) != 0) {
			// For example, 1000 waits 1000; 3 with a store delay of 50 waits 50; 0 with a store
			// delay of 0 requests tiles now.
			scheduler.execute(new ResumeTask(this), ThreadType.NAVIGATION_INTERNAL, interval);
			// Later calls return early until ResumeTask clears this flag.
			pendingPrefetch = true;
			return;
		}
		// Each new batch starts the count at zero.
		consecutiveMisses = 0;
		int count = config.parameters.prefetchCount;
		for (int i = 0; i < count; ++i) {
			TileCoord coord = nextTile();
			if (coord == null) {
				// Once the iterator is used up, this prefetcher stays idle until markReady is
				// called.
				ready = false;
				return;
			}
			tileStore.requestTile(coord, cacheListener, RequestReason.PREFETCH_ROUTE);
			// CacheUpdateTask lowers this count as responses arrive; no new batch starts until it
			// reaches zero.
			inFlight++;
		}
	}
}
