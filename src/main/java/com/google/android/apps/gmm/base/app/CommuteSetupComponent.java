/*
 * Fills a CommuteSetupFragment's fields and builds the DirectionsParams pair that the commute
 * setup bindings use. a(Object) first takes shared services from the ActivityComponentImpl and its
 * appComponent. It then gathers eighteen providers and passes them to a new SetupFactory. Sixteen
 * of those providers are created on first need and stored, either on this object or on the
 * activity or app component, so later injections get the same provider objects. The
 * commute-specific providers are SwitchingProvider12 instances that point back here, and they
 * reach buildCommuteController and the three public provider fields.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.api.RouteApi;
import com.google.android.apps.gmm.directions.api.TravelApi;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.model.DirectionsParams;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteFlowHelper;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteRouteFetcher;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupArgs;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteSubmitter;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupViewModelFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.StepButtonHelper;
import com.google.android.apps.gmm.directions.commute.setup.binding.StepStateFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.TransitSetupFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.ViewFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteClock;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.loading.DirectionsLoader;
import com.google.android.apps.gmm.directions.request.RouteRequester;
import com.google.android.apps.gmm.directions.request.TravelRequester;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitMergeSegmentsRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitMergeSegmentsRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitMergeSegmentsRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitPatternRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitPatternRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitPatternRpcImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

final class CommuteSetupComponent
implements dagger.a.b_2 {
    /**
     * Provider fields for SwitchingProvider12 instances, each null until the first path that needs
     * it sets it. The private fields hold selectors 0–3 and 7–12, and the public fields below hold
     * 4–6. Field names do not match the types they provide; for example, commuteControllerProvider
     * yields DirectionsParams.
     */
    private volatile f.b.b_2<DirectionsParams> commuteControllerProvider;
    private volatile f.b.b_2<CommuteRouteFetcher> commuteTaskProvider;
    private volatile f.b.b_2<StepStateFactory> commuteCardProvider;
    private volatile f.b.b_2<TransitSetupFactory> commuteSetupProvider;
    private volatile f.b.b_2<ViewFactory> commuteRendererProvider;
    private volatile f.b.b_2<SetupDefaults> commuteStateProvider;
    private volatile f.b.b_2<RouteSubmitter> commuteNotificationProvider;
    private volatile f.b.b_2<CommuteSetupArgs> commuteViewProvider;
    /**
     * These three are public because SwitchingProvider12's selector 3 reads and fills them from
     * outside this class when they are still null.
     */
    public volatile f.b.b_2<RouteItemFactory> commuteAppProvider;
    public volatile f.b.b_2<CommuteDirectionsFetcher> commuteDataProvider;
    public volatile f.b.b_2<CommuteClock> commuteClientProvider;
    private volatile f.b.b_2<StepButtonHelper> commuteBindingProvider;
    private volatile f.b.b_2<CommuteFlowHelper> commuteFlowProvider;
    /**
     * The activity-level component; every service used here is reached through it, its
     * appComponent or that component's parentComponent.
     */
    public final ActivityComponentImpl component;

    /**
     * Pairs a TravelApi with a RouteApi. Each requester wraps an RPC object, a DirectionsLoader
     * from routeOptionsProvider2() and the background executor. The two RPC objects are built only
     * by a call that finds their field on the activity component null, and are then reused. The
     * loader and executor are looked up again for each requester. Each call returns a new
     * DirectionsParams; SwitchingProvider12 reaches this method through selectors 8 and 9.
     */
    final DirectionsParams buildCommuteController() {
        ActivityComponentImpl component = this.component;
        TransitMergeSegmentsRpc transitMergeSegmentsRpc = component.transitMergeSegmentsRpc;
        // The merge-segments RPC is built only when the activity component has none yet. Its
        // networkConfigProvider is itself created lazily on the app component, and the pattern RPC
        // branch below reads that same field.
        if (transitMergeSegmentsRpc == null) {
            AppComponentImpl appComponent = component.appComponent;
            f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider;
            if (networkConfigProvider == null) {
                networkConfigProvider = new ApplicationSwitchingProvider<>(appComponent, 6);
                appComponent.networkConfigProvider = networkConfigProvider;
            }
            dagger.b_2 networkConfig = dagger.internal.a_2.a(networkConfigProvider);
            ExecutorProvider executorProvider = component.appComponent.parentComponent.executorProvider();
            // A null from the parent component breaks its non-null contract, so the method throws
            // here rather than hand null to the factory.
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            TransitMergeSegmentsRpcFactory transitMergeSegmentsRpcFactory = new TransitMergeSegmentsRpcFactory(networkConfig, executorProvider);
            transitMergeSegmentsRpc = component.transitMergeSegmentsRpc = (TransitMergeSegmentsRpc) new TransitMergeSegmentsRpcImpl(transitMergeSegmentsRpcFactory);
        }
        DirectionsLoader directionsLoader = component.routeOptionsProvider2();
        Executor executor = component.appComponent.parentComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The TravelApi is built on the merge-segments RPC, and the RouteApi below is built on the
        // pattern RPC.
        TravelApi travelApi = (TravelApi) new TravelRequester(transitMergeSegmentsRpc, directionsLoader, executor);
        TransitPatternRpc transitPatternRpc = component.transitPatternRpc;
        // Same lazy build as above, for transitPatternRpc. If the first branch already created
        // networkConfigProvider, this branch reuses it instead of making a second one.
        if (transitPatternRpc == null) {
            AppComponentImpl appComponent = component.appComponent;
            f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider;
            if (networkConfigProvider == null) {
                networkConfigProvider = new ApplicationSwitchingProvider<>(appComponent, 6);
                appComponent.networkConfigProvider = networkConfigProvider;
            }
            dagger.b_2 networkConfig = dagger.internal.a_2.a(networkConfigProvider);
            ExecutorProvider executorProvider = component.appComponent.parentComponent.executorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            TransitPatternRequestFactory transitPatternRequestFactory = new TransitPatternRequestFactory(networkConfig, executorProvider);
            transitPatternRpc = component.transitPatternRpc = (TransitPatternRpc) new TransitPatternRpcImpl(transitPatternRequestFactory);
        }
        // The loader and executor are fetched a second time for the RouteRequester rather than
        // reusing the locals from the TravelRequester.
        DirectionsLoader routeDirectionsLoader = component.routeOptionsProvider2();
        Executor routeExecutor = component.appComponent.parentComponent.backgroundExecutor();
        if (routeExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        RouteApi routeApi = (RouteApi) new RouteRequester(transitPatternRpc, routeDirectionsLoader, routeExecutor);
        return new DirectionsParams(travelApi, routeApi);
    }

    /**
     * Injects a CommuteSetupFragment; any other object fails the cast with ClassCastException.
     * Fields are set in order: eventLogger, mapController, executor, appServices, viewBinder, then
     * setupFactory. A null event logger, map controller or executor throws NullPointerException
     * before the later fields are assigned, which leaves the fragment partly filled.
     */
    @Override
    public final void a(Object object) {
        CommuteSetupFragment commuteSetupFragment = (CommuteSetupFragment)object;
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetupFragment.eventLogger = eventLogger;
        // The map controller must be non-null, so the Optional stored on the fragment is present
        // whenever this method returns.
        MapController mapController = this.component.mapComponent().get();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Optional<MapController> presentMapController = Optional.of(mapController);
        commuteSetupFragment.mapController = presentMapController;
        Executor executor = this.component.appComponent.parentComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteSetupFragment.executor = executor;
        commuteSetupFragment.appServices = this.component.appServices();
        commuteSetupFragment.viewBinder = this.component.getViewBinder();
        // From here on the method only gathers providers. Each null provider field on
        // appComponent, on the activity component or on this object is filled, so later injections
        // and SwitchingProvider12 reuse the same provider objects.
        AppComponentImpl appComponent = this.component.appComponent;
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new ApplicationSwitchingProvider<Application>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
        }
        ActivityComponentImpl component = this.component;
        f.b.b_2 defaultBaseProvider = component.defaultBaseProvider;
        if (defaultBaseProvider == null) {
            defaultBaseProvider = new ActivitySwitchingProvider<DefaultBase>(component, 22);
            component.defaultBaseProvider = defaultBaseProvider;
        }
        f.b.b_2 setupViewModelFactoryProvider = component.setupViewModelFactoryProvider;
        if (setupViewModelFactoryProvider == null) {
            setupViewModelFactoryProvider = new ActivitySwitchingProvider<SetupViewModelFactory>(component, 872);
            component.setupViewModelFactoryProvider = setupViewModelFactoryProvider;
        }
        // The second constructor argument selects what SwitchingProvider12.a() builds. For
        // example, 0 yields a StepButtonHelper and 3 a TransitSetupFactory, and the selector must
        // agree with the type argument.
        f.b.b_2<StepButtonHelper> stepButtonHelperProvider = this.commuteBindingProvider;
        if (stepButtonHelperProvider == null) {
            stepButtonHelperProvider = new SwitchingProvider12<StepButtonHelper>(this, 0);
            this.commuteBindingProvider = stepButtonHelperProvider;
        }
        f.b.b_2<CommuteFlowHelper> commuteFlowHelperProvider = this.commuteFlowProvider;
        if (commuteFlowHelperProvider == null) {
            commuteFlowHelperProvider = new SwitchingProvider12<CommuteFlowHelper>(this, 1);
            this.commuteFlowProvider = commuteFlowHelperProvider;
        }
        f.b.b_2<StepStateFactory> stepStateFactoryProvider = this.commuteCardProvider;
        if (stepStateFactoryProvider == null) {
            stepStateFactoryProvider = new SwitchingProvider12<StepStateFactory>(this, 2);
            this.commuteCardProvider = stepStateFactoryProvider;
        }
        f.b.b_2<TransitSetupFactory> transitSetupFactoryProvider = this.commuteSetupProvider;
        if (transitSetupFactoryProvider == null) {
            transitSetupFactoryProvider = new SwitchingProvider12<TransitSetupFactory>(this, 3);
            this.commuteSetupProvider = transitSetupFactoryProvider;
        }
        f.b.b_2 commutePlacesManagerProvider = appComponent.commutePlacesManagerProvider;
        if (commutePlacesManagerProvider == null) {
            commutePlacesManagerProvider = new ApplicationSwitchingProvider<CommutePlacesManager>(appComponent, 441);
            appComponent.commutePlacesManagerProvider = commutePlacesManagerProvider;
        }
        // This provider and ioExecutorProvider below come from component methods rather than from
        // lazily filled fields.
        f.b.b_2<SetupScreenController> setupScreenControllerProvider = this.component.provideSetupScreenControllerProvider();
        f.b.b_2 locationProviderProvider = appComponent.locationProviderProvider;
        if (locationProviderProvider == null) {
            locationProviderProvider = new ApplicationSwitchingProvider<LocationProvider>(appComponent, 3);
            appComponent.locationProviderProvider = locationProviderProvider;
        }
        f.b.b_2<RouteSubmitter> routeSubmitterProvider = this.commuteNotificationProvider;
        if (routeSubmitterProvider == null) {
            routeSubmitterProvider = new SwitchingProvider12<RouteSubmitter>(this, 7);
            this.commuteNotificationProvider = routeSubmitterProvider;
        }
        // Selector 8 calls buildCommuteController on every a(), so each DirectionsParams it hands
        // out is newly built around the cached RPC objects.
        f.b.b_2<DirectionsParams> directionsParamsProvider = this.commuteControllerProvider;
        if (directionsParamsProvider == null) {
            directionsParamsProvider = new SwitchingProvider12<DirectionsParams>(this, 8);
            this.commuteControllerProvider = directionsParamsProvider;
        }
        f.b.b_2<Executor> ioExecutorProvider = this.component.appComponent.getIoExecutorProvider();
        f.b.b_2<CommuteRouteFetcher> commuteRouteFetcherProvider = this.commuteTaskProvider;
        if (commuteRouteFetcherProvider == null) {
            commuteRouteFetcherProvider = new SwitchingProvider12<CommuteRouteFetcher>(this, 9);
            this.commuteTaskProvider = commuteRouteFetcherProvider;
        }
        f.b.b_2<ViewFactory> viewFactoryProvider = this.commuteRendererProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider12<ViewFactory>(this, 10);
            this.commuteRendererProvider = viewFactoryProvider;
        }
        f.b.b_2<SetupDefaults> setupDefaultsProvider = this.commuteStateProvider;
        if (setupDefaultsProvider == null) {
            setupDefaultsProvider = new SwitchingProvider12<SetupDefaults>(this, 11);
            this.commuteStateProvider = setupDefaultsProvider;
        }
        f.b.b_2<CommuteSetupArgs> commuteSetupArgsProvider = this.commuteViewProvider;
        if (commuteSetupArgsProvider == null) {
            commuteSetupArgsProvider = new SwitchingProvider12<CommuteSetupArgs>(this, 12);
            this.commuteViewProvider = commuteSetupArgsProvider;
        }
        // The server parameters provider is the last of the eighteen and is shared through the app
        // component like the other app-level providers.
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new ApplicationSwitchingProvider<ServerParameters>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
        }
        // The argument order must match the SetupFactory constructor. Several locals are raw
        // f.b.b_2, so swapping two of them would still compile but would wire the wrong service.
        SetupFactory setupFactory = new SetupFactory(applicationProvider, defaultBaseProvider, setupViewModelFactoryProvider, stepButtonHelperProvider, commuteFlowHelperProvider, stepStateFactoryProvider, transitSetupFactoryProvider, commutePlacesManagerProvider, setupScreenControllerProvider, locationProviderProvider, routeSubmitterProvider, directionsParamsProvider, ioExecutorProvider, commuteRouteFetcherProvider, viewFactoryProvider, setupDefaultsProvider, commuteSetupArgsProvider, serverParametersProvider);
        commuteSetupFragment.setupFactory = setupFactory;
    }

    /**
     * Stores the activity component that every lookup goes through; no providers are created until
     * a(Object) or buildCommuteController runs.
     */
    CommuteSetupComponent(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

}
