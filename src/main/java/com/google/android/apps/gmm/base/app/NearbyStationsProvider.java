/*
 * Builds a new NearbyStationsLoader on each a() call from providers reached through the injector's
 * component. It creates and stores the application and directions API providers on their
 * components if they are still null.
 */
package com.google.android.apps.gmm.base.app;

final class NearbyStationsProvider<T> implements f.b.b_2<T> {

	private final int providerId;
	private final DirectionsMembersInjector2 injector;

	NearbyStationsProvider(final DirectionsMembersInjector2 injector) {
		super();
			this.injector = injector;
			this.providerId = 0;
	}

	@Override
	public final T a() {
		// The application provider is SwitchingProvider32 id 0 on appComponent and the directions
		// API provider is SwitchingProvider27 id 46 on the activity component, matching what
		// DirectionsMembersInjector2 stores, so whichever runs first creates the shared one.
		f.b.b_2 component =
				this.injector.component.appComponent
						.applicationProvider == null
						? this.injector.component.appComponent
						.applicationProvider =
						new SwitchingProvider32<>(
								this.injector.component.appComponent, 0)
						: this.injector.component.appComponent
						.applicationProvider;
		f.b.b_2 param = this.injector.component.getFeatureProvider();
		f.b.b_2 param2 =
				this.injector.component.appComponent
						.getServiceProvider();
		return (T) new
				com.google.android.apps.gmm.directions.nearbystations.controller.NearbyStationsLoader(component, param, param2,
				this.injector.component.directionsApiProvider == null
						? this.injector.component.directionsApiProvider =
						new SwitchingProvider27<>(
								this.injector.component, 46)
						: this.injector.component.directionsApiProvider);
	}
}
