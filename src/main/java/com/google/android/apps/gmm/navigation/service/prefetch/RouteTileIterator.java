/*
 * Produces tile coordinates along a route for prefetching. It first yields the tiles around each
 * remaining step's start point, then tiles along each polyline segment from the current point
 * onward, each taken from a LineTileIterator whose width comes from bufferSize. A bounded cache of
 * recently returned tiles suppresses repeats across steps and segments. setRoute and
 * updateProgress position the walk and reset empties it; once getTileCoord has returned null, only
 * setRoute or updateProgress can restart it.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.HasTileCoord;
import com.google.android.apps.gmm.map.internal.style.LineTileIterator;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.annotation.Nullable;

/**
 * Walks over the tiles found along a route.
 */
public final class RouteTileIterator implements HasTileCoord {
	/**
	 * Yields nothing, so the loop in getTileCoord immediately moves on to the next step or
	 * segment.
	 */
	private static final HasTileCoord EMPTY_ITERATOR = new EmptyTileIterator();

	/**
	 * Set true in the constructor, so polyline segments are walked after the steps.
	 */
	private final boolean allowExtension;

	/**
	 * Buffer around the route used when collecting tiles.
	 */
	private final int bufferSize;

	private final int zoomLevel;

	/**
	 * Recently returned tiles, used to skip duplicates.
	 */
	private final SizeBoundedCache<TileCoord, Boolean> recentTiles =
	new SizeBoundedCache<>(300);

	/**
	 * Current source of tiles; null when the iteration is finished.
	 */
	private HasTileCoord currentIterator = null;

	private final boolean reversed;

	private final ServerParameters serverParams;
	private int stepCount;
	private int stepIndex;
	private Route route;

	private int lineCount;
	private Polyline polyline;
	/**
	 * Point indices, not coordinate indices: point i occupies coords[2i] and coords[2i+1].
	 */
	private int pointIndex;
	/**
	 * Progress position from the last updateProgress call; the segment lookahead limit is measured
	 * from it.
	 */
	private int lastPointIndex;

	public RouteTileIterator(int type, int timeout, ServerParameters netConfig) {
		this.zoomLevel = type;
		// Clamped to at least 1; for example, 0 becomes 1 and 200 stays 200.
		this.bufferSize = Math.max(timeout, 1);
		this.allowExtension = true;
		this.reversed = false;
		this.serverParams = netConfig;
	}

	/**
	 * Resets the iterator.
	 */
	public final void reset() {
		this.polyline = null;
		this.route = null;
		this.stepIndex = 0;
		this.pointIndex = 0;
		this.lastPointIndex = 0;
		this.currentIterator = EMPTY_ITERATOR;
		// Unlike setRoute, reset also empties the recent-tile cache.
		recentTiles.clear();
	}

	public final void setRoute(Route route) {
		this.route = route;
		polyline = route.polyline;
		stepIndex = 0;
		pointIndex = 0;
		lastPointIndex = 0;
		currentIterator = EMPTY_ITERATOR;
	}

	public final void updateProgress(RouteStep step, int position) {
		int index = step.stepStartIndex;
		// The iterator is ahead on both step and point; for example, stepIndex 5 against a step
		// start of 3 and pointIndex 40 against position 30 keeps the current walk and only records
		// the position.
		if (stepIndex > index && pointIndex > position) {
			// Already ahead; only restart a finished iteration when the position moved forward.
			if (currentIterator == null && lastPointIndex < position) {
				currentIterator = EMPTY_ITERATOR;
			}
			lastPointIndex = position;
			return;
		}
		currentIterator = EMPTY_ITERATOR;
		// The step index never moves backward; for example, stepIndex 6 against a start of 4 stays
		// 6, while the point still jumps to position.
		if (stepIndex <= index) {
			stepIndex = index;
			pointIndex = position;
		} else {
			pointIndex = position;
		}
		lastPointIndex = position;
	}

	/**
	 * Returns the next tile along the route that was not returned recently, or null when done.
	 */
	@Override
	@Nullable
	public final TileCoord getTileCoord() {
		for (; ; ) {
			if (currentIterator == null) {
				return null;
			}
			// Pulls from the current source until it finds a tile not seen recently or the walk
			// ends.
			TileCoord next = currentIterator.getTileCoord();
			if (next == null) {
				if (route == null) {
					currentIterator = null;
				} else if (stepIndex < route.steps.length) {
					RouteStep step = route.steps[stepIndex++];
					WorldPoint point = step.startPoint;
					// bufferSize times the meters per pixel at the point, rounded, then doubled;
					// for example, 200 × 0.5 gives 100, which is passed as 200.
					int radius = (int) Math.round(bufferSize * point.getMetersPerPixel());
					currentIterator = LineTileIterator.create(point, zoomLevel, radius + radius);
					++stepCount;
				} else if (allowExtension) {
					currentIterator = null;
					// index is the segment's end point; shifting the coordinate count right by one
					// gives the point count.
					int index = pointIndex + 1;
					if (index < polyline.coords.length >> 1) {
						// The first segment after a progress update is always walked; later ones
						// stop the walk once the cumulative distance from the last position
						// exceeds the lookahead, because continue finds currentIterator null and
						// returns null.
						if (pointIndex != lastPointIndex) {
							int point = index << 1;
							WorldPoint p0 = new WorldPoint(polyline.coords[point], polyline.coords[point + 1], 0);
							int pixels = (int) Math.round(
								p0.getMetersPerPixel() *
								(serverParams.getNavigationParameters().navigation.lookaheadKm * 1000));
							if (!(route.cumulativeDistances[index] - route.cumulativeDistances[lastPointIndex] <=
							    pixels)) {
								continue;
							}
						}
						int point = pointIndex << 1;
						WorldPoint p0 = new WorldPoint(polyline.coords[point], polyline.coords[point + 1], 0);
						WorldPoint p1 = new WorldPoint(
							polyline.coords[point + 2], polyline.coords[point + 3], 0);
						double startDistance = route.cumulativeDistances[pointIndex];
						double endDistance = route.cumulativeDistances[pointIndex + 1];
						route.consumeDistance(startDistance);
						route.consumeDistance(endDistance);
						++pointIndex;
						++lineCount;
						int radius = (int) Math.round(bufferSize * p0.getMetersPerPixel());
						currentIterator = new LineTileIterator(p0, p1, zoomLevel, radius + radius);
					}
				} else {
					// Without extension the walk ends after the steps.
					currentIterator = null;
				}
			} else if (recentTiles.get(next) == null) {
				recentTiles.put(next, Boolean.TRUE);
				return next;
			}
		}
	}
}
