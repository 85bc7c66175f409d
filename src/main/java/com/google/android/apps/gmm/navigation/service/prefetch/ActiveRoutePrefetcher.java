/*
 * Drives tile prefetching along the active navigation route, building on the base class's request
 * loop. Navigation events delivered through EventSubscriber set the route and the current step,
 * and these are pushed into the RouteTileIterator. nextTile then drains that iterator, while
 * schedulePrefetch throttles the requests. When the store serves the base layer, requests are held
 * back until the network queue reports pending work, and RouteStateRunnable re-runs prefetchNext
 * when that changes. Every path that starts a batch calls markReady before schedulePrefetch,
 * because the base class stops requesting once nextTile has returned null.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.connectivity.MapRequestCallback;
import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.routing.events.LaneEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.StartEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.StepEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ToggleEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.model.entity.directions.TravelMode;
import javax.annotation.Nullable;

import java.util.EnumSet;

/** Prefetches tiles along the active navigation route. */
@LocationSensorsAnnotation(value = ThreadType.NAVIGATION_INTERNAL)
public class ActiveRoutePrefetcher extends AbstractRoutePrefetcher
	implements MapRequestCallback {
	/**
	 * Travel modes of routes that can be prefetched.
	 */
	public final EnumSet<TravelMode> travelModes;

	/**
	 * Base prefetch delay, taken from the request parameters.
	 */
	private final int lookaheadMeters;

	/**
	 * Used to subscribe this prefetcher's handlers in register and posted to when the prefetcher
	 * is disabled.
	 */
	private final EventBus eventBus;

	/**
	 * Queue whose pending count decides whether base tiles may be prefetched.
	 */
	public final MapRequestQueue networkState;

	/**
	 * Whether the tile store serves the base layer.
	 */
	public final boolean isBaseCache;

	/**
	 * Whether the queue had pending requests when last checked.
	 */
	public boolean dataReady;

	/**
	 * Public because EventSubscriber and RouteStateRunnable reset it or set its route directly.
	 */
	public final RouteTileIterator tileIterator;
	/**
	 * Last step and point offset accepted by updateStep, which stores only a non-null step and a
	 * nonnegative offset; prefetchNext replays them after resetting the iterator.
	 */
	private RouteStep stepRoute;
	private int segmentOffset;
	/**
	 * Set by reroute events in EventSubscriber, only for routes whose travel mode is in
	 * travelModes.
	 */
	public Route route;

	/**
	 * Written on every updateStep call, even when the step is then rejected; view events compare
	 * against it.
	 */
	public int stepIndex;

	public ActiveRoutePrefetcher(
		EventBus eventBus,
		RequestQueue netConfig,
		ExecutorProvider scheduler,
		MapRequestQueue networkState,
		RouteTileIterator tileIterator,
		TileStore store,
		EnumSet<TravelMode> travelModes,
		@Nullable String cacheName) {
		super(netConfig, scheduler, store, cacheName);
		this.tileIterator = tileIterator;
		this.eventBus = eventBus;
		this.travelModes = travelModes;
		// Read once, so later changes to the request parameters do not reach this instance.
		this.lookaheadMeters = netConfig.parameters.lookaheadMeters;
		this.networkState = networkState;
		this.isBaseCache = store.getLayerType() == LayerType.BASE;
		// Initial snapshot; after a network change RouteStateRunnable refreshes it.
		this.dataReady = networkState.getPendingCount() > 0;
	}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public final void register() {
		super.register();
		// The integer given to each EventSubscriber selects its case in
		// EventSubscriber.handleEvent, so 0 to 5 here must stay aligned with that switch.
		fn handlers = new gf<>();
		handlers.a(ToggleEvent.class,
				new EventSubscriber<>(0, ToggleEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		handlers.a(RerouteEvent.class,
				new EventSubscriber<>(1, RerouteEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		handlers.a(StepEvent.class,
				new EventSubscriber<>(2, StepEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		handlers.a(LaneEvent.class,
				new EventSubscriber<>(3, LaneEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		handlers.a(ViewEvent.class,
				new EventSubscriber<>(4, ViewEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		handlers.a(StartEvent.class,
				new EventSubscriber<>(5, StartEvent.class, this, ThreadType.NAVIGATION_INTERNAL));
		eventBus.registerHandlers(this, (ge) handlers.a());
		// Only base-layer prefetchers listen for network changes; onNetworkChanged throws for any
		// other prefetcher, so this registration must stay conditional.
		if (isBaseCache) {
			networkState.register(this);
		}
	}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public final synchronized void disable() {
		// Mirrors the conditional registration in register.
		if (isBaseCache) {
			networkState.unregister(this);
		}
		eventBus.postQuietly(this);
		super.disable();
	}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.UI_THREAD)
	public final void onNetworkChanged() {
		if (!isBaseCache) {
			throw new IllegalStateException();
		}
		// Runs on the UI thread, so the pending-count check is handed to the navigation thread.
		scheduler.execute(new RouteStateRunnable(this), ThreadType.NAVIGATION_INTERNAL);
	}

	@Override
	protected final void prefetchNext() {
		// There is nothing to replay until a route and an accepted step exist.
		if (route == null || stepRoute == null || segmentOffset < 0) {
			return;
		}
		// reset clears the route and the recent-tile cache, so the route and progress must be set
		// again after it, in this order.
		tileIterator.reset();
		tileIterator.setRoute(route);
		tileIterator.updateProgress(stepRoute, segmentOffset);
		// The delay is five times the parameter; for example 1000 gives 5000, which is above 4, so
		// schedulePrefetch defers through ResumeTask instead of requesting at once.
		long timeout = 5L * lookaheadMeters;
		// A base-layer store only prefetches while the network queue has pending requests.
		if (dataReady || !isBaseCache) {
			markReady();
			schedulePrefetch(timeout);
		}
	}

	/**
	 * Prefetches tiles using the provided step information.
	 */
	final void updateStep(NavigationStep step) {
		this.stepIndex = step.stepIndex;
		RouteStep routeStep = step.routeStep;
		int offset = step.segmentOffset;
		// A rejected step leaves the previous step and offset in place.
		if (routeStep == null || offset < 0) {
			return;
		}
		this.stepRoute = routeStep;
		this.segmentOffset = offset;
		tileIterator.updateProgress(stepRoute, segmentOffset);
		// Unlike prefetchNext, the parameter is used unscaled as the delay.
		long timeout = lookaheadMeters;
		if (dataReady || !isBaseCache) {
			markReady();
			schedulePrefetch(timeout);
		}
	}

	@Override
	@Nullable
	protected final TileCoord nextTile() {
		// A null result ends the batch and clears the base class's ready flag until markReady is
		// called.
		return tileIterator.getTileCoord();
	}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public final void onTileEvent(TileCoord coord, int event) {}

	@Override
	@LocationSensorsAnnotation(value = ThreadType.CURRENT)
	public final void onTileUpdated(TileCoord coord,
																	@Nullable TileLayer oldLayer,
																	@Nullable TileLayer newLayer) {}
}
