/*
 * Builds ActiveRoutePrefetcher instances, taking the event bus, request parameters, executor and
 * network queue from the injected providers on each create call. Each prefetcher therefore gets
 * whatever those providers return at that moment. Each required value goes through
 * requireArgument, whose exception message names the value's position; cacheName alone is passed
 * on unchecked and may be null.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.model.entity.directions.TravelMode;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import java.util.EnumSet;

public final class RoutePrefetcherFactory {

	private final Provider<EventBus> eventBusProvider;
	private final Provider<ServerParameters> serverParamsProvider;
	private final Provider<RequestQueue> requestQueueProvider;
	private final Provider<ExecutorProvider> executorProvider;
	private final Provider<MapRequestQueue> networkStateProvider;

	@Inject
	public RoutePrefetcherFactory(
			Provider<EventBus> eventBusProvider,
			Provider<ServerParameters> serverParamsProvider,
			Provider<RequestQueue> requestQueueProvider,
			Provider<ExecutorProvider> executorProvider,
			Provider<MapRequestQueue> networkStateProvider) {
		// Fails at construction time if any provider is missing; indices 1 to 5 match the
		// positions used in create.
		this.eventBusProvider = requireArgument(eventBusProvider, 1);
		this.serverParamsProvider = requireArgument(serverParamsProvider, 2);
		this.requestQueueProvider = requireArgument(requestQueueProvider, 3);
		this.executorProvider = requireArgument(executorProvider, 4);
		this.networkStateProvider = requireArgument(networkStateProvider, 5);
	}

	public final ActiveRoutePrefetcher create(
			RouteTileIterator tileIterator,
			TileStore store,
			EnumSet<TravelMode> travelModes,
			@Nullable String cacheName) {
		// The providers' results are checked again here, since a provider may return null even
		// though the provider itself is present.
		EventBus eventBus = requireArgument(eventBusProvider.get(), 1);
		requireArgument(serverParamsProvider.get(), 2);
		return new ActiveRoutePrefetcher(
				eventBus,
				requireArgument(requestQueueProvider.get(), 3),
				requireArgument(executorProvider.get(), 4),
				requireArgument(networkStateProvider.get(), 5),
				requireArgument(tileIterator, 6),
				requireArgument(store, 7),
				requireArgument(travelModes, 8),
				cacheName);
	}

	/**
	 * Returns the argument unchanged or throws NullPointerException; for example, a null store in
	 * create reports index 7.
	 */
	private static <T> T requireArgument(T argument, int index) {
		if (argument == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked "
																		 + "@Nullable. Argument index: " + index);
		}
		return argument;
	}
}
