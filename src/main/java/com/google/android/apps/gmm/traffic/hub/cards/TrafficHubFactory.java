/*
 * Holds thirteen injected providers as public final fields for the traffic hub to read. The
 * constructor passes each argument through requireNonNullArgument with its position counted from
 * 1. A null provider therefore fails construction at once with a NullPointerException naming that
 * position, not later when the field is used. Providers are stored but never invoked here, so no
 * dependency is created when the factory is built.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.traffic.hub.factory.ClientFactory;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory holding the providers needed by the traffic hub.
 */
public final class TrafficHubFactory {
	public final Provider<Activity> activityProvider;
	public final Provider<AreaTrafficSpec> networkProvider;
	/**
	 * Reaching the LocationProvider takes two get calls: one on the Provider to obtain the Lazy,
	 * then one on the Lazy.
	 */
	public final Provider<Lazy<LocationProvider>> locationProvider;
	public final Provider<PermissionChecker> permissionProvider;
	public final Provider<EventBus> threadingProvider;
	public final Provider<Clock> clockProvider;
	public final Provider<PreferenceStore> preferencesProvider;
	public final Provider<ServerParameters> networkConfigProvider;
	public final Provider<PersonalPlacesStore2> placesProvider;
	public final Provider<HomeConfig> homeProvider;
	public final Provider<DirectionsSession> directionsProvider;
	public final Provider<DirectionsRequestBuilder> routeProvider;
	public final Provider<ClientFactory> hubFactoryProvider;

	/**
	 * Injected constructor; every argument must be non-null.
	 */
	@Inject
	public TrafficHubFactory(
			Provider<Activity> activityProvider,
			Provider<AreaTrafficSpec> networkProvider,
			Provider<Lazy<LocationProvider>> locationProvider,
			Provider<PermissionChecker> permissionProvider,
			Provider<EventBus> threadingProvider,
			Provider<Clock> clockProvider,
			Provider<PreferenceStore> preferencesProvider,
			Provider<ServerParameters> networkConfigProvider,
			Provider<PersonalPlacesStore2> placesProvider,
			Provider<HomeConfig> homeProvider,
			Provider<DirectionsSession> directionsProvider,
			Provider<DirectionsRequestBuilder> routeProvider,
			Provider<ClientFactory> hubFactoryProvider) {
		// Indices follow parameter order: a null networkProvider, the second parameter, is
		// reported as index 2, and a null hubFactoryProvider as 13.
		this.activityProvider = requireNonNullArgument(activityProvider, 1);
		this.networkProvider = requireNonNullArgument(networkProvider, 2);
		this.locationProvider = requireNonNullArgument(locationProvider, 3);
		this.permissionProvider = requireNonNullArgument(permissionProvider, 4);
		this.threadingProvider = requireNonNullArgument(threadingProvider, 5);
		this.clockProvider = requireNonNullArgument(clockProvider, 6);
		this.preferencesProvider = requireNonNullArgument(preferencesProvider, 7);
		this.networkConfigProvider = requireNonNullArgument(networkConfigProvider, 8);
		this.placesProvider = requireNonNullArgument(placesProvider, 9);
		this.homeProvider = requireNonNullArgument(homeProvider, 10);
		this.directionsProvider = requireNonNullArgument(directionsProvider, 11);
		this.routeProvider = requireNonNullArgument(routeProvider, 12);
		this.hubFactoryProvider = requireNonNullArgument(hubFactoryProvider, 13);
	}

	/**
	 * Returns the argument unchanged, so the check and the field assignment fit in one expression
	 * for any reference type.
	 */
	public static <T> T requireNonNullArgument(T param, int argumentIndex) {
		if (param == null) {
			// The message is the fixed text followed by the index; a null preferencesProvider, for
			// example, gives a message ending in "Argument index: 7".
			throw new NullPointerException(
					new StringBuilder(93)
							.append(
									"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
							.append(argumentIndex)
							.toString());
		}
		return param;
	}
}
