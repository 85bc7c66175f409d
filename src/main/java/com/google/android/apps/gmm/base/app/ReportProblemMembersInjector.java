/*
 * Injects an AddAPlaceFragment's fields the way the AddPlaceFragment injector does, but with many
 * more bindings. Single objects come from the parent and map components and are null-checked.
 * Provider arguments are created lazily, either on the shared activity and app components or, for
 * six bindings, on this injector as SwitchingProvider instances. SwitchingProvider maps an integer
 * id to the object it builds and reads its inputs back through the injector, so ids 0 to 5 must
 * stay in step with the fields that create them. Only id 4 caches its result, in requestManager.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MarkerManager;

import java.util.concurrent.Executor;

final class ReportProblemMembersInjector implements dagger.a.b_2 {
	
	/**
	 * SwitchingProvider reads this through injector.appComponent to reach the shared provider
	 * fields and to fill them when they are still null.
	 */
	public final ActivityComponentImpl appComponent;

	/**
	 * Created on first use in a(Object) as SwitchingProvider id 0, then reused by later injections
	 * through this injector.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory> addAPlaceProvider;

	/**
	 * Set only by SwitchingProvider case 3, as id 4, the first time a ProblemSubmitter is built.
	 */
	public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> requestManagerProvider;

	ReportProblemMembersInjector(ActivityComponentImpl builder) {
		appComponent = builder;
	}
		
	/**
	 * SwitchingProvider id 2, created on first use in a(Object).
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> problemDetailsProvider;

	/**
	 * SwitchingProvider id 5. It is separate from appComponent.reportMapIssueProvider, which also
	 * feeds SubmitListenerFactory; inside a(Object) the bare name means this field.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportMapIssueProvider;

	/**
	 * SwitchingProvider id 1, created on first use in a(Object).
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory> reportProblemProvider;

	/**
	 * Cache that SwitchingProvider case 4 fills: null until the first request, then returned on
	 * every later one.
	 */
	public volatile com.google.android.apps.gmm.shared.net.v2.rpc.GmmService requestManager;

	/**
	 * SwitchingProvider id 3; the ProblemSubmitter it builds reaches the service through
	 * requestManagerProvider.
	 */
	private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ProblemSubmitter> problemSubmitterProvider;

	/**
	 * Assigns the fragment's fields in a fixed order. A null from any checked getter throws
	 * NullPointerException and leaves the fields set before it in place. For example, a null
	 * ServerParameters leaves eventLogger, mapControllerOptional, executor and component assigned,
	 * while serverConfig and every field after it stays unset.
	 */
	@Override
	public final void a(Object obj) {
		// Casts to AddAPlaceFragment; a null argument gets through the cast and fails at the first
		// field assignment.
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
		callable.mapControllerOptional = com.google.common.base.Optional.of(mapController);
		Executor executor = appComponent.appComponent.parentComponent.getExecutor();
		if (executor == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.executor = executor;
		// SubmitListenerFactory takes fourteen positional arguments, mixing shared-component
		// providers with this injector's SwitchingProviders. Each one is created only when its
		// field is null and is then stored for reuse. The order must match the constructor.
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
		// Stores the provider object itself, created on the activity component on first need,
		// rather than a value obtained from it.
		callable.feedbackProvider = (appComponent.feedbackProvider == null) ? (appComponent.feedbackProvider = new ModuleProvider(appComponent, 56)) : appComponent.feedbackProvider;
		com.google.android.libraries.view.toast.ToastManager toastManager = appComponent.appComponent.parentComponent.getToastManager();
		if (toastManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = appComponent.appComponent.parentComponent.getPreferenceStore();
		if (preferenceStore == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		// A new ConnectivityMonitor for each injection, built only after both inputs pass their
		// null checks.
		callable.reportProblemRegistry = new com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor(toastManager, preferenceStore);
		com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.appComponent.parentComponent.getExecutorProvider();
		if (executorProvider == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		callable.threadPool = executorProvider;
		// The fragment's map field receives the map component's MarkerManager.
		MarkerManager markerManager = appComponent.getMapComponent().getMarkerManager();
		if (markerManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		callable.map = markerManager;
		callable.viewBinder = appComponent.getViewBinder();
		callable.viewManager = appComponent.appServices();
		// The layer-controller provider is created on the activity component if absent and passed
		// through DoubleCheck.a. The same field feeds PlaceSubmissionFactory in SwitchingProvider
		// case 0.
		callable.layerManager = dagger.internal.DoubleCheck.a(appComponent.layerControllerProvider == null
				? (appComponent.layerControllerProvider = new ModuleProvider(appComponent, 13))
				: appComponent.layerControllerProvider);
		// Fetches the map controller a second time, with the same null check, for the plain
		// mapController field; mapControllerOptional holds the result of the first call.
		mapController = appComponent.getMapComponent().getMapController();
		if (mapController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		callable.mapController = mapController;
		// Both providers are shared activity-component fields, and each is passed through
		// DoubleCheck.a. mapProvider3 is the same object given to SubmitListenerFactory and to
		// SwitchingProvider cases 0 and 1.
		callable.cameraState = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(
				dagger.internal.DoubleCheck.a(appComponent.mapProvider3 == null
						? (appComponent.mapProvider3 = new ModuleProvider(appComponent, 36))
						: appComponent.mapProvider3),
				dagger.internal.DoubleCheck.a(appComponent.mapProvider2 == null
						? (appComponent.mapProvider2 = new ModuleProvider(appComponent, 39))
						: appComponent.mapProvider2));
		// Last step, reached only if every null check above passed.
		callable.environment = appComponent.getEnvironment();
	}

/**
 * Builds one of six bindings, chosen by switchId, and reads its inputs from injector and its
 * components when a() is called, so a provider made early still sees fields that are filled later.
 * The unchecked cast to T relies on each id being stored in a field of matching type, as a(Object)
 * and case 3 do. A mismatch would show up as a ClassCastException at the caller.
 */
final class SwitchingProvider<T> implements f.b.b_2<T> {
        SwitchingProvider(ReportProblemMembersInjector injector, int switchId) {
            this.injector = injector;
            this.switchId = switchId;
        }

        /**
         * Fixed at construction; this file creates ids 0 to 5 only, and any other value reaches
         * the AssertionError below.
         */
        private final int switchId;

        /**
         * Back-reference through which each case reads and fills the injector's cached provider
         * fields.
         */
        private final ReportProblemMembersInjector injector;

        // Builds the binding selected by switchId.
        @Override
        public final T a() {
            switch (switchId) {
            	// Builds a new PlaceSubmissionFactory on every call from ten providers. It shares
            	// clockProvider2, clockProvider4 and suggestProvider with case 2, and
            	// mapProvider3, reportAProblemProvider and sharedEventProvider with case 1, so
            	// whichever case runs first creates those fields.
            	case 0:
                    return (T) new com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory(
                            injector.appComponent.mapProvider3 == null
                            ? (injector.appComponent.mapProvider3 = new ModuleProvider(injector.appComponent, 36))
                            : injector.appComponent.mapProvider3,
                            injector.appComponent.layerControllerProvider == null
                            ? (injector.appComponent.layerControllerProvider = new ModuleProvider(injector.appComponent, 13))
                            : injector.appComponent.layerControllerProvider,
                            injector.appComponent.appComponent.clockProvider2 == null
                            ? (injector.appComponent.appComponent.clockProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 1))
                            : injector.appComponent.appComponent.clockProvider2,
                            injector.appComponent.appComponent.clockProvider4 == null
                            ? (injector.appComponent.appComponent.clockProvider4 = new AppModuleProvider(injector.appComponent.appComponent, 2))
                            : injector.appComponent.appComponent.clockProvider4,
                            injector.appComponent.appComponent.suggestProvider == null
                            ? (injector.appComponent.appComponent.suggestProvider = new AppModuleProvider(injector.appComponent.appComponent, 423))
                            : injector.appComponent.appComponent.suggestProvider,
                            injector.appComponent.reportAProblemProvider == null
                            ? (injector.appComponent.reportAProblemProvider = new ModuleProvider(injector.appComponent, 35))
                            : injector.appComponent.reportAProblemProvider,
                            injector.appComponent.appComponent.sharedEventProvider == null
                            ? (injector.appComponent.appComponent.sharedEventProvider = new AppModuleProvider(injector.appComponent.appComponent, 100))
                            : injector.appComponent.appComponent.sharedEventProvider,
                            injector.appComponent.appComponent.networkConfigProvider2 == null
                            ? (injector.appComponent.appComponent.networkConfigProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 72))
                            : injector.appComponent.appComponent.networkConfigProvider2,
                            injector.appComponent.appComponent.settingsProvider == null
                            ? (injector.appComponent.appComponent.settingsProvider = new AppModuleProvider(injector.appComponent.appComponent, 366))
                            : injector.appComponent.appComponent.settingsProvider,
                                    injector.appComponent.appComponent.clientConfigProvider2 == null
                            ? (injector.appComponent.appComponent.clientConfigProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 7))
                            : injector.appComponent.appComponent.clientConfigProvider2);
                // Builds a new ReportParamsFactory on each call from three shared providers.
                case 1:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory(
                            injector.appComponent.mapProvider3 == null
                            ? (injector.appComponent.mapProvider3 = new ModuleProvider(injector.appComponent, 36))
                            : injector.appComponent.mapProvider3,
                            injector.appComponent.reportAProblemProvider == null
                            ? (injector.appComponent.reportAProblemProvider = new ModuleProvider(injector.appComponent, 35))
                            : injector.appComponent.reportAProblemProvider,
                            injector.appComponent.appComponent.sharedEventProvider == null
                            ? (injector.appComponent.appComponent.sharedEventProvider = new AppModuleProvider(injector.appComponent.appComponent, 100))
                            : injector.appComponent.appComponent.sharedEventProvider);
                // Builds a new AddressHandlerFactory on each call from the same three app-level
                // providers that case 0 uses first.
                case 2:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory(injector.appComponent.appComponent.clockProvider2 == null
                            ? (injector.appComponent.appComponent.clockProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 1))
                            : injector.appComponent.appComponent.clockProvider2,
                            injector.appComponent.appComponent.clockProvider4 == null
                            ? (injector.appComponent.appComponent.clockProvider4 = new AppModuleProvider(injector.appComponent.appComponent, 2))
                            : injector.appComponent.appComponent.clockProvider4,
                            injector.appComponent.appComponent.suggestProvider == null
                            ? (injector.appComponent.appComponent.suggestProvider = new AppModuleProvider(injector.appComponent.appComponent, 423))
                            : injector.appComponent.appComponent.suggestProvider);
                // Each ProblemSubmitter receives the injector's id-4 provider, created here on
                // first need, so it reaches the service through case 4 and its requestManager
                // cache.
                case 3:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ProblemSubmitter(
                            injector.requestManagerProvider == null
                            ? (injector.requestManagerProvider = new SwitchingProvider<>(injector, 4))
                            : injector.requestManagerProvider);
                // The only case that caches: the first call builds the service and stores it in
                // injector.requestManager, and later calls skip the block and return the stored
                // one.
                case 4: {
                    com.google.android.apps.gmm.shared.net.v2.rpc.GmmService requestManager = injector.requestManager;
                    if (requestManager == null) {
                        // Uses networkConfigProvider, created with 6, and not
                        // networkConfigProvider2, created with 72, which appears elsewhere in this
                        // file.
                        dagger.b_2 networkConfig = dagger.internal.DoubleCheck.a(injector.appComponent.appComponent.networkConfigProvider == null
                                ? (injector.appComponent.appComponent.networkConfigProvider = new AppModuleProvider(injector.appComponent.appComponent, 6))
                                : injector.appComponent.appComponent.networkConfigProvider);
                        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = injector.appComponent.appComponent.parentComponent
                                .getExecutorProvider();
                        if (executorProvider == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        // The service is a GmmServiceImpl wrapping an
                        // AddressFeedbackRequestFactory built from the network config and the
                        // executor provider.
                        requestManager = (com.google.android.apps.gmm.shared.net.v2.rpc.GmmService) new com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl(
                                new com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory(networkConfig, executorProvider));
                        injector.requestManager = requestManager;
                    }
                    return (T) requestManager;
                }
                case 5:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory(injector.appComponent.activityProvider, injector.appComponent.getViewProvider(), injector.appComponent.appComponent.assistantProvider == null
                            ? (injector.appComponent.appComponent.assistantProvider = new AppModuleProvider(injector.appComponent.appComponent, 56))
                            : injector.appComponent.appComponent.assistantProvider);
                // Reached only for an id outside 0 to 5, and nothing in this file creates such an
                // id.
                default:
                    throw new AssertionError(switchId);
            	}
        }
    }
}
