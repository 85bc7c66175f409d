package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MarkerManager;

import java.util.concurrent.Executor;

/**
 * Injects an AddAPlaceFragment for the report-problem flow. It keeps its own lazily created
 * SwitchingProviders, which read their dependencies back through this instance.
 */
final class ReportProblemMembersInjector implements dagger.a.b_2 {
	
	/**
	 * Public because SwitchingProvider reaches the activity component through this field.
	 */
	public final ActivityComponentImpl appComponent;

	/**
	 * Filled on first use in a() with a SwitchingProvider of a fixed id. That id must match a case
	 * in SwitchingProvider.a().
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory> addAPlaceProvider;

	/**
	 * Set by SwitchingProvider case 3 with id 4. That is why it is public and not set in a().
	 */
	public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> requestManagerProvider;

	ReportProblemMembersInjector(ActivityComponentImpl builder) {
		appComponent = builder;
	}
		
	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> problemDetailsProvider;

	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportMapIssueProvider;

	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory> reportProblemProvider;

	/**
	 * Holds the GmmService built by SwitchingProvider case 4. Once it is set, every later request
	 * for id 4 on this injector returns this same instance.
	 */
	public volatile com.google.android.apps.gmm.shared.net.v2.rpc.GmmService requestManager;

	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ProblemSubmitter> problemSubmitterProvider;

	/**
	 * obj must be an AddAPlaceFragment. Every dependency is checked for null before it is
	 * assigned, so a failure leaves the fields before it already set.
	 */
	@Override
	public final void a(Object obj) {
		com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment callable = (com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment) obj;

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
		callable.mapControllerOptional = new com.google.common.a.bv<>(mapController);
		Executor executor = appComponent.appComponent.parentComponent.getExecutor();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.executor = executor;
		// Ids 0, 1, 2, 3 and 5 passed here must match the cases in SwitchingProvider.a(). Id 4 is
		// only created inside case 3. Each provider is made once per injector and reused on later
		// injections.
		callable.component = new com.google.android.apps.gmm.addaplace.controller.SubmitListenerFactory(
				appComponent.reportMapIssueProvider == null
				? (appComponent.reportMapIssueProvider = new ModuleProvider(appComponent, 79))
				: appComponent.reportMapIssueProvider,
				appComponent.appComponent.networkConfigProvider2 == null
				? (appComponent.appComponent.networkConfigProvider2 = new AppModuleProvider(appComponent.appComponent, 72))
				: appComponent.appComponent.networkConfigProvider2,
				appComponent.activityProvider,
				appComponent.mapProvider3 == null
				? (appComponent.mapProvider3 = new ModuleProvider(appComponent, 36))
				: appComponent.mapProvider3,
				addAPlaceProvider == null
				? (addAPlaceProvider = new SwitchingProvider<>(this, 0))
				: addAPlaceProvider,
				reportProblemProvider == null
				? (reportProblemProvider = new SwitchingProvider<>(this, 1))
				: reportProblemProvider,
				problemDetailsProvider == null
				? (problemDetailsProvider = new SwitchingProvider<>(this, 2))
				: problemDetailsProvider,
				problemSubmitterProvider == null
				? (problemSubmitterProvider = new SwitchingProvider<>(this, 3))
				: problemSubmitterProvider,
				reportMapIssueProvider == null
				? (reportMapIssueProvider = new SwitchingProvider<>(this, 5))
				: reportMapIssueProvider,
				appComponent.appComponent.locationProvider == null
				? (appComponent.appComponent.locationProvider = new AppModuleProvider(appComponent.appComponent, 3))
				: appComponent.appComponent.locationProvider,
				appComponent.getViewProvider(),
				appComponent.appComponent.assistantProvider == null
				? (appComponent.appComponent.assistantProvider = new AppModuleProvider(appComponent.appComponent, 56))
				: appComponent.appComponent.assistantProvider,
				appComponent.appComponent.clientConfigProvider2 == null
				? (appComponent.appComponent.clientConfigProvider2 = new AppModuleProvider(appComponent.appComponent, 7))
				: appComponent.appComponent.clientConfigProvider2,
				appComponent.appComponent.settingsProvider == null
				? (appComponent.appComponent.settingsProvider = new AppModuleProvider(appComponent.appComponent, 366))
				: appComponent.appComponent.settingsProvider);
		com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.appComponent.parentComponent.getServerParameters();
		if (serverParameters == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.serverConfig = serverParameters;
		// The provider is created on first use and shared with every later injection on this
		// activity component.
		callable.feedbackProvider = (appComponent.feedbackProvider == null) ? (appComponent.feedbackProvider = new ModuleProvider(appComponent, 56)) : appComponent.feedbackProvider;
		com.google.android.libraries.view.toast.ToastManager toastManager = appComponent.appComponent.parentComponent.getToastManager();
		if (toastManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = appComponent.appComponent.parentComponent.getPreferenceStore();
		if (preferenceStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		// A new ConnectivityMonitor is built on each injection, separate from the one an
		// AddPlaceFragment gets.
		callable.reportProblemRegistry = new com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor(toastManager, preferenceStore);
		com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.appComponent.parentComponent.getExecutorProvider();
		if (executorProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.threadPool = executorProvider;
		MarkerManager markerManager = appComponent.getMapComponent().getMarkerManager();
		if (markerManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		callable.map = markerManager;
		callable.viewBinder = appComponent.getViewBinder();
		callable.viewManager = appComponent.appServices();
		callable.layerManager = dagger.internal.DoubleCheck.a(appComponent.layerControllerProvider == null
				? (appComponent.layerControllerProvider = new ModuleProvider(appComponent, 13))
				: appComponent.layerControllerProvider);
		// The map controller is fetched again and stored unwrapped, in a different field from
		// mapControllerOptional above.
		mapController = appComponent.getMapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		callable.mapController = mapController;
		// Both map providers are created on first use on the activity component. mapProvider3 is
		// the same instance already passed to SubmitListenerFactory.
		callable.cameraState = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(
				dagger.internal.DoubleCheck.a(appComponent.mapProvider3 == null
						? (appComponent.mapProvider3 = new ModuleProvider(appComponent, 36))
						: appComponent.mapProvider3),
				dagger.internal.DoubleCheck.a(appComponent.mapProvider2 == null
						? (appComponent.mapProvider2 = new ModuleProvider(appComponent, 39))
						: appComponent.mapProvider2));
		callable.environment = appComponent.getEnvironment();
	}
}
