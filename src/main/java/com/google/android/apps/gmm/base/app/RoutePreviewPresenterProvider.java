/*
 * Supplies RouteStepImplFactory instances for RoutePreviewMembersInjector's model factory. Each
 * a() call reaches the activity and app components through the injector. It creates the clock,
 * clock-service and preferences providers on the app component if they are absent. It then
 * constructs a new factory from those providers, the activity provider and
 * getDirectionsController().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.routepreview.viewmodelimpl.RouteStepImplFactory;
import com.google.android.apps.gmm.shared.runtime.ClockService;
import com.google.android.apps.gmm.shared.runtime.Preferences;
import com.google.android.apps.gmm.shared.util.time.Clock;
import javax.inject.Provider;

final class RoutePreviewPresenterProvider<T> implements Provider<T>, f.b.b_2<T> {
	private final int index;
	
	private final RoutePreviewMembersInjector injector;

    @Override
    public final T a() {
		RoutePreviewMembersInjector membersInjector = this.injector;
		ActivityComponentImpl activityComponent = membersInjector.component;
		f.b.b_2 activityProvider = activityComponent.activityProvider;
		AppComponentImpl clockComponent = membersInjector.component.appComponent;
		if (clockComponent.clockProvider == null) {
			Provider<Clock> created = new SwitchingProvider32<Clock>(clockComponent, 332);
			clockComponent.clockProvider = (Provider) created;
		}
		Provider directionsController = membersInjector.component.appComponent.getDirectionsController();
		AppComponentImpl clockServiceComponent = membersInjector.component.appComponent;
		if (clockServiceComponent.clockServiceProvider == null) {
			Provider<ClockService> created = new SwitchingProvider32<ClockService>(clockServiceComponent, 184);
			clockServiceComponent.clockServiceProvider = (Provider) created;
		}
		AppComponentImpl prefsComponent = membersInjector.component.appComponent;
		if (prefsComponent.prefsProvider == null) {
			Provider<Preferences> created = new SwitchingProvider32<Preferences>(prefsComponent, 185);
			prefsComponent.prefsProvider = (Provider) created;
		}
		// The unchecked cast to T holds because this class is only created as
		// RoutePreviewPresenterProvider<RouteStepImplFactory>.
		return (T) new RouteStepImplFactory(activityProvider, clockComponent.clockProvider, directionsController, clockServiceComponent.clockServiceProvider, prefsComponent.prefsProvider);
	}

	RoutePreviewPresenterProvider(RoutePreviewMembersInjector injector) {
		this.injector = injector;
		this.index = 0;
	}
}
