/*
 * Receives tile-store load results for prefetch requests and hands each one to the prefetcher's
 * navigation thread as a CacheUpdateTask, tagged by whether an old layer was present.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import javax.annotation.Nullable;

@LocationSensorsAnnotation(value = ThreadType.CURRENT)
final class CacheListener implements CacheEntry {
	public final AbstractRoutePrefetcher prefetcher;
	CacheListener(AbstractRoutePrefetcher prefetcher) {
		this.prefetcher = prefetcher;
	}
	@Override
	public final void onEntryLoaded(
		TileCoord coord,
		TileLoadResult result,
		@Nullable TileLayer oldLayer,
		@Nullable TileLayer newLayer) {
		// These results schedule no task, so the in-flight count is left unchanged for them.
		if (result.equals(TileLoadResult.NOT_FOUND_LOCALLY)) {
			return;
		}
		int hit = oldLayer == null ? CacheResultFlags.NOT_FOUND_FLAG : CacheResultFlags.FOUND_FLAG;
		// Uses the same monitor as disable, so a task is not queued once disable has returned.
		synchronized (prefetcher) {
			if (prefetcher.enabled) {
				prefetcher.scheduler.execute(new CacheUpdateTask(this, hit), ThreadType.NAVIGATION_INTERNAL);
			}
		}
	}
}
