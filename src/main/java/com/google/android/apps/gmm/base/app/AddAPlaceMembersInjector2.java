/*
 * Injects an AddPlaceFragment's fields from the activity component it was built with. App-wide
 * objects come through appComponent.appComponent.parentComponent and map objects through the map
 * component. Each checked getter throws NullPointerException on null, which ends injection with
 * the earlier fields already assigned. The final AddAPlaceFactory is built from provider fields
 * kept on the shared components, created on first need and reused by later injections.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class AddAPlaceMembersInjector2 implements dagger.a.b_2 {

	/**
	 * Activity component that every binding comes from; its lazily filled provider fields are
	 * shared with the other injectors built on it.
	 */
	private final ActivityComponentImpl appComponent;

	AddAPlaceMembersInjector2(ActivityComponentImpl activityComponent) {
		appComponent = activityComponent;
	}

	@Override
	public final void a(Object obj) {
		// A wrong type fails here with ClassCastException; a null argument passes the cast and
		// then fails with NullPointerException at the first field assignment.
		com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment callable = (com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment) obj;
		com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.appComponent.parentComponent.getEventLogger();
		if (eventLogger == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.eventLogger = eventLogger;
		com.google.android.apps.gmm.map.MapController mapController = appComponent.getMapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		if (mapController == null) {
			throw new NullPointerException();
		}
		// mapController is known to be non-null at this point, so Optional.of yields a present
		// value.
		callable.mapControllerOptional = com.google.common.base.Optional.of(mapController);
		Executor executor = appComponent.appComponent.parentComponent.getExecutor();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.executor = executor;
		callable.viewFactory = appComponent.getViewBinder();
		callable.sheetHost = appComponent.appServices();
		com.google.android.libraries.view.toast.ToastManager toastManager = appComponent.appComponent.parentComponent.getToastManager();
		if (toastManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = appComponent.appComponent.parentComponent.getPreferenceStore();
		if (preferenceStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		// Both inputs pass their null checks first, and each injection builds its own
		// ConnectivityMonitor.
		callable.reportProblemManager = new com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor(toastManager, preferenceStore);
		// Every provider argument follows one pattern: if the component field is null, a new
		// provider is made from the component and a fixed integer, stored in the field and passed
		// on; otherwise the stored one is reused. For example, a second injection finds
		// fragmentProvider already set and passes the same object. Arguments are positional, so
		// their order must match the AddAPlaceFactory constructor.
		callable.component = new com.google.android.apps.gmm.addaplace.controller.AddAPlaceFactory(appComponent.getViewProvider(),
				appComponent.fragmentProvider == null
				? (appComponent.fragmentProvider = new ModuleProvider(appComponent, 21))
				: appComponent.fragmentProvider,
				appComponent.appComponent.executors == null
				? (appComponent.appComponent.executors = new AppModuleProvider(appComponent.appComponent, 5))
				: appComponent.appComponent.executors,
				appComponent.appComponent.locationProvider == null
				? (appComponent.appComponent.locationProvider = new AppModuleProvider(appComponent.appComponent, 3))
				: appComponent.appComponent.locationProvider,
				appComponent.appComponent.sharedEventProvider == null
				? (appComponent.appComponent.sharedEventProvider = new AppModuleProvider(appComponent.appComponent, 100))
				: appComponent.appComponent.sharedEventProvider,
				appComponent.appComponent.getPhotoHelperProvider(),
				appComponent.addAPlaceApiProvider == null
				? (appComponent.addAPlaceApiProvider = new ModuleProvider(appComponent, 100))
				: appComponent.addAPlaceApiProvider,
				appComponent.reportMapIssueProvider == null
				? (appComponent.reportMapIssueProvider = new ModuleProvider(appComponent, 79))
				: appComponent.reportMapIssueProvider,
				appComponent.photoProvider2 == null
				? (appComponent.photoProvider2 = new ModuleProvider(appComponent, 55))
				: appComponent.photoProvider2);
	}
}
