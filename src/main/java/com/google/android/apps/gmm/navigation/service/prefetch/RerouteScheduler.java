package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.TileStoreManager;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationListener;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.routematch.SnaptileRouteStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.au.proto.TimeoutMessage;
import com.google.maps.model.entity.directions.TravelMode;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.EnumSet;

/**
 * Starts and stops the route tile prefetcher and the reroute tile prefetcher.
 */
public final class RerouteScheduler implements NavigationListener {

	/**
	 * Travel modes whose routes are prefetched.
	 */
	private static final EnumSet<TravelMode> TRAVEL_MODES =
		EnumSet.of(TravelMode.DRIVE, TravelMode.TWO_WHEELER);

	/**
	 * Prefetcher for the reroute tiles; null while stopped.
	 */
	@Nullable
	private AbstractRoutePrefetcher rerouteTask;

	/**
	 * Supplies the route stores used for reroute prefetching.
	 */
	private final SnaptileManager locationListener;

	private final ServerParameters netConfig;

	private final RoutePrefetcherFactory prefetcherFactory;

	/**
	 * Prefetches tiles along the current route.
	 */
	private final AbstractRoutePrefetcher prefetcher;

	/**
	 * Whether the prefetcher has been started.
	 */
	private boolean started = false;

	/**
	 * Kept as a field so the same runnable passed to runWhenReady stays tied to this scheduler;
	 * each run calls reroute().
	 */
	private final Runnable rerouteListener = new RerouteRunnable(this);

	/**
	 * Initializes route prefetching for reroutes and the navigation route.
	 */
	@Inject
	public RerouteScheduler(
		ServerParameters netConfig,
		SnaptileManager locationListener,
		RoutePrefetcherFactory prefetcherFactory,
		TileStoreManager tileStoreFactory) {
		Tracer.begin();
		this.locationListener = locationListener;
		this.netConfig = netConfig;
		this.prefetcherFactory = prefetcherFactory;
		TileStore base = tileStoreFactory.getStore(LayerType.BASE);
		// This prefetcher reads from the base-layer store, so it prefetches only after the map
		// request queue has had pending requests.
		this.prefetcher = prefetcherFactory.create(
				new RouteTileIterator(14, 200, netConfig), base, TRAVEL_MODES, "vector");
		// The callback may run before navigation starts; reroute() then does nothing, and
		// onStarted rebuilds the reroute prefetcher itself.
		locationListener.runWhenReady(this.rerouteListener);
	}

	/**
	 * Updates the reroute prefetcher with a new route store.
	 */
	final synchronized void reroute() {
		// Only rebuilds the reroute prefetcher while prefetching is started.
		if (!started) {
			return;
		}

		// The old prefetcher is disabled before it is replaced, so its pending callbacks and
		// onReady stop scheduling work.
		if (rerouteTask != null) {
			rerouteTask.disable();
		}

		// The route store is looked up by the manager's current version on every rebuild.
		int version = locationListener.getVersion();
		SnaptileRouteStore routeStore = locationListener.getRouteStore(version);
		// A missing timeout message falls back to the default instance's timeoutMs, which becomes
		// the iterator's buffer size (at least 1).
		TimeoutMessage prefetchTimeout = netConfig.getNavigationParameters().navigation.prefetchTimeout;

		rerouteTask =
				prefetcherFactory.create(
						new RouteTileIterator(
								SnaptileRouteStore.DEFAULT_ROUTE_TYPE,
								(prefetchTimeout == null ? TimeoutMessage.DEFAULT_INSTANCE : prefetchTimeout).timeoutMs,
								netConfig),
						routeStore,
						TRAVEL_MODES,
						"reroutile");

		rerouteTask.register();
	}

	@Override
	public final synchronized void onStarted() {
		// Must be set before reroute(), which returns early while started is false.
		started = true;
		reroute();
		prefetcher.register();
	}

	@Override
	public final synchronized void onStopped() {
		// Once this is cleared, any later reroute() call does nothing until the next onStarted.
		started = false;
		if (rerouteTask != null) {
			rerouteTask.disable();
			// Set to null so the next reroute() builds a fresh prefetcher without disabling this
			// one again.
			rerouteTask = null;
		}
		prefetcher.disable();
	}
}
