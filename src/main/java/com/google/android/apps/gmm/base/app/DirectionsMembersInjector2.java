/*
 * Fills the fields of a NearbyStationsFragment, wiring a NearbyStationsController and a
 * NearbyStationsService from providers and values held by the ActivityComponentImpl and its
 * appComponent. Several provider fields on those components are created on first use and stored
 * back, so later injections reuse them. The nearbyStationsProvider field holds a
 * NearbyStationsProvider that reads this injector's component when asked for a
 * NearbyStationsLoader.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class DirectionsMembersInjector2 implements dagger.a.b_2  {

	/**
	 * Created on the first a(Object) call and reused; being volatile, the stored provider is
	 * visible to other threads.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.directions.nearbystations.controller.NearbyStationsLoader> nearbyStationsProvider;
	/**
	 * NearbyStationsProvider reads this field to reach both components.
	 */
	public final ActivityComponentImpl component;

	DirectionsMembersInjector2(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final void a(final Object object) {
		com.google.android.apps.gmm.directions.NearbyStationsFragment component =
				(com.google.android.apps.gmm.directions.NearbyStationsFragment) object;
		com.google.android.apps.gmm.ai.events.EventLogger component1 =
				this.component.appComponent.appDependencies.getAssistantManager();
		if (component1
				== null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable component method");
		} else {
			component.eventLogger =
					component1;
			// The MapController is wrapped with Optional.of for mapControllerOptional and fetched
			// again at the end for mapController.
			com.google.android.apps.gmm.map.MapController component3 =
					this.component.getMapComponent().getMapController();
			if (component3
					== null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable @Provides method");
			} else {
				if (component3
						== null) {
					throw new NullPointerException();
				} else {
					component.mapControllerOptional =
							com.google.common.base.Optional.of(
									component3);
					Executor component4 =
							this.component.appComponent
									.appDependencies.getBackgroundExecutor2();
					if (component4
							== null) {
						throw new NullPointerException(
								"Cannot return null from a non-@Nullable component method");
					} else {
						component.backgroundExecutor =
								component4;
						f.b.b_2 component5 =
								this.component
										.getFeatureProvider();
						// Each provider field is read, and if it is null a new SwitchingProvider
						// with a fixed id is built and stored back on its component: id 46 on the
						// activity component, ids 332 and 3 on appComponent. Later injections and
						// NearbyStationsProvider therefore get the same provider objects.
						ActivityComponentImpl param = this.component;
						f.b.b_2 param2 =
								param.directionsApiProvider == null
										? param.directionsApiProvider =
										new SwitchingProvider27<>(
												param, 46)
										: param.directionsApiProvider;
						AppComponentImpl param6 = this.component.appComponent;
						f.b.b_2 param3 =
								param6.clockProvider == null
										? param6.clockProvider =
										new SwitchingProvider32<>(
												param6,332)
										: param6.clockProvider;
						AppComponentImpl param8 = this.component.appComponent;
						f.b.b_2 param4 =
								param8.locationProvider == null
										? param8.locationProvider =
										new SwitchingProvider32<>(
												param8, 3)
										: param8.locationProvider;
						f.b.b_2 component6 =
								this.nearbyStationsProvider;
						if (component6
								== null) {
							component6 =
									new com.google.android.apps.gmm.base.app.NearbyStationsProvider(this);
							this.nearbyStationsProvider =
									(
											f.b.b_2) component6;
						}
						// The factory receives the five providers, not the values they produce.
						com.google.android.apps.gmm.directions.nearbystations.controller.NearbyStationsControllerFactory component7 =
								new
										com.google.android.apps.gmm.directions.nearbystations.controller.NearbyStationsControllerFactory(
										component5, param2, param3, param4, component6);
						component.stationsController =
								new
										com.google.android.apps.gmm.directions.nearbystations.controller.NearbyStationsController(
										component7);
						// viewFactory and sheetManager take getViewBinder and appServices from the
						// activity component, with no null check.
						component.viewFactory =
								this.component.getViewBinder();
						component.sheetManager =
								this.component.appServices();
						// The getNetworkClient result is cast to NetworkClient, so a different
						// type throws ClassCastException; neither it nor the RoutingService is
						// null-checked.
						com.google.android.apps.gmm.shared.net.v2.client.NetworkClient component8 =
								(com.google.android.apps.gmm.shared.net.v2.client.NetworkClient) this.component.appComponent
										.getNetworkClient();
						com.google.android.apps.gmm.directions.routing.RoutingService component9 =
								this.component.appComponent
										.getRoutingService();
						component.stationsService =
								new
										com.google.android.apps.gmm.directions.nearbystations.service.NearbyStationsService(
										component8, component9);
						com.google.android.apps.gmm.map.MapController component10 =
								this.component.getMapComponent()
										.getMapController();
						if (component10
								== null) {
							throw new NullPointerException(
									"Cannot return null from a non-@Nullable @Provides method");
						} else {
							component.mapController =
									component10;
							return;
						}
					}
				}
			}
		}
	}

}
