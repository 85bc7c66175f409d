/*
 * Fills in the dependency fields of a ReportMapIssueFragment passed to a(Object). Each value comes
 * either straight from the ActivityComponent and its appComponent, or from a provider that is
 * built the first time it is needed and stored back on the object that owns it. App-wide providers
 * are cached on appComponent, activity-wide ones on the component, and report-specific ones in
 * this injector's own volatile fields, so later injections through the same objects reuse them.
 * Many of these providers go into one new ReportMapIssueFactory3, and the map container, logging
 * and map state providers also feed the road overlay and camera preserver built at the end.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Injects the members of the report-map-issue fragment. Shared providers are created on first use
 * and cached on the component that owns them.
 */
final class ReportMapIssueMembersInjector3 implements dagger.a.b_2 {
    /**
     * Volatile, like every provider slot here, so a value written by one thread is seen by the
     * next thread that reads the field.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.impl.MapIssueState> mapIssueStateProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.service.ReportService reportService;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.service.ReportService> reportServiceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.impl.MapIssueController> mapIssueControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.impl.MapIssueSession> mapIssueSessionProvider;
    /**
     * The private slots start null and are filled by a() the first time each is needed; later
     * calls on this injector reuse the stored provider instead of building a new one.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> addressHandlerFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.api.ReportAProblemHandler> reportAProblemHandlerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory> dialogControllerFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor> connectivityMonitorProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader> addressLoaderProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder> reportStateHolderProvider;
    /**
     * Source of every dependency: its own methods and cached fields give activity-level values,
     * and its appComponent gives app-level ones. Providers written to its fields outlive this
     * injection and are seen by any later reader of those fields.
     */
    public final ActivityComponent component;

    /**
     * Casts target to the fragment and assigns its fields in a fixed order. If a required
     * dependency is null, the NullPointerException stops injection at that point, and fields later
     * in the sequence stay unset. If target is not a ReportMapIssueFragment, the cast throws
     * ClassCastException before any field is touched.
     */
    @Override
    public final void a(Object target) {
        com.google.android.apps.gmm.reportmapissue.impl.ReportMapIssueFragment instance = (com.google.android.apps.gmm.reportmapissue.impl.ReportMapIssueFragment) target;
        // Dependencies from appComponent.dependencies are checked against null because the
        // component method is not marked @Nullable; failing here names the broken contract instead
        // of letting a null surface later inside the fragment.
        com.google.android.apps.gmm.ai.api.InteractionLogger interactionLogger = component.appComponent.dependencies.interactionLogger();
        if (interactionLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.interactionLogger = interactionLogger;
        com.google.android.apps.gmm.map.MapContainer mapContainer = component.mapHost().mapContainer();
        if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapContainer == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so the mapContainer checks above must stay ahead of
        // this line.
        instance.optionalMapContainer = com.google.common.base.Optional.of(mapContainer);
        Executor executor = component.appComponent.dependencies.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        instance.reportHandler = component.reportHandler();
        instance.viewModelFactory = component.viewModelFactory();
        com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore = component.appComponent.dependencies.settingsStore();
        if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.settingsStore = settingsStore;
        // The FragmentStack is created lazily from the component's activity and stored on the
        // component. Every later caller that reads component.fragmentStack then shares this one
        // stack instead of getting a new one.
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = component.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.p activity = component.activity;
            fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
            component.fragmentStack = fragmentStack;
        }
        instance.fragmentStack = fragmentStack;
        instance.navigationBarHelper = component.getNavigationBarHelper();
        // A new OptOutFragmentFactory is created on each injection; it is not cached anywhere.
        instance.optOutFragmentFactory = new com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory();
        instance.reportOptions = component.appComponent.reportOptions();
        com.google.android.apps.gmm.cache.StateController stateController = component.appComponent.dependencies.stateController();
        if (stateController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.stateController = stateController;
        // From here to the factory call, each provider is fetched or lazily created so it can be
        // passed to ReportMapIssueFactory3. The same read-create-store pattern repeats: read the
        // owner's field, build a provider only if it is null, then write it back so the next read
        // finds it.
        f.b.b_2<com.google.android.apps.gmm.base.views.util.ViewHelper> viewHelperProvider = component.viewHelperProvider();
        AppComponent appComponent = component.appComponent;
        // This field is kept raw-typed, like several locals below, so the compiler does not check
        // which provider lands in which factory parameter.
        f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            // The AppModuleProvider is bound to appComponent, so this provider lives as long as
            // that component and is shared by everything that reads
            // appComponent.serverParametersProvider.
            serverParametersProvider = new AppModuleProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
        }
        f.b.b_2 viewLayoutProvider = component.viewLayoutProvider;
        if (viewLayoutProvider == null) {
            // A ModuleProvider is tied to the activity component, unlike the AppModuleProvider
            // instances, which hang off appComponent.
            viewLayoutProvider = new ModuleProvider<com.google.android.libraries.curvular.dh>(component, 99);
            component.viewLayoutProvider = viewLayoutProvider;
        }
        f.b.b_2 stateControllerProvider = appComponent.stateControllerProvider;
        if (stateControllerProvider == null) {
            stateControllerProvider = new AppModuleProvider<com.google.android.apps.gmm.cache.StateController>(appComponent, 101);
            appComponent.stateControllerProvider = stateControllerProvider;
        }
        f.b.b_2 taskSchedulerProvider = appComponent.taskSchedulerProvider;
        if (taskSchedulerProvider == null) {
            taskSchedulerProvider = new AppModuleProvider<com.google.android.apps.gmm.shared.util.concurrent.TaskScheduler>(appComponent, 5);
            appComponent.taskSchedulerProvider = taskSchedulerProvider;
        }
        f.b.b_2 requestQueueProvider = component.appComponent.requestQueueProvider();
        f.b.b_2<com.google.android.apps.gmm.photo.api.PhotoUploader> photoUploaderProvider = component.appComponent.photoUploaderProvider();
        f.b.b_2 viewBinderProvider = component.viewBinderProvider;
        if (viewBinderProvider == null) {
            viewBinderProvider = new ModuleProvider<com.google.android.libraries.curvular.az>(component, 22);
            component.viewBinderProvider = viewBinderProvider;
        }
        f.b.b_2 viewPoolProvider = component.viewPoolProvider;
        if (viewPoolProvider == null) {
            viewPoolProvider = new ModuleProvider<com.google.android.libraries.curvular.bg>(component, 108);
            component.viewPoolProvider = viewPoolProvider;
        }
        f.b.b_2 mapIssueReporterProvider = component.mapIssueReporterProvider;
        if (mapIssueReporterProvider == null) {
            mapIssueReporterProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.api.MapIssueReporter>(component, 79);
            component.mapIssueReporterProvider = mapIssueReporterProvider;
        }
        f.b.b_2 reportProblemFactoryProvider = component.reportProblemFactoryProvider;
        if (reportProblemFactoryProvider == null) {
            reportProblemFactoryProvider = new ModuleProvider<com.google.android.apps.gmm.reportaproblem.common.factory.ReportProblemFactory>(component, 745);
            component.reportProblemFactoryProvider = reportProblemFactoryProvider;
        }
        f.b.b_2 photoPickerProvider = component.photoPickerProvider;
        if (photoPickerProvider == null) {
            photoPickerProvider = new ModuleProvider<com.google.android.apps.gmm.photo.api.PhotoPicker>(component, 55);
            component.photoPickerProvider = photoPickerProvider;
        }
        f.b.b_2 mapIssueProvider = component.mapIssueProvider();
        f.b.b_2 mapIssueEditorProvider = component.mapIssueEditorProvider;
        if (mapIssueEditorProvider == null) {
            mapIssueEditorProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.controller.MapIssueEditor>(component, 849);
            component.mapIssueEditorProvider = mapIssueEditorProvider;
        }
        f.b.b_2 loginControllerProvider = appComponent.loginControllerProvider;
        if (loginControllerProvider == null) {
            loginControllerProvider = new AppModuleProvider<com.google.android.apps.gmm.login.api.LoginController>(appComponent, 9);
            appComponent.loginControllerProvider = loginControllerProvider;
        }
        f.b.b_2 mapIssueRequestBuilderProvider = component.mapIssueRequestBuilderProvider;
        if (mapIssueRequestBuilderProvider == null) {
            mapIssueRequestBuilderProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder>(component, 850);
            component.mapIssueRequestBuilderProvider = mapIssueRequestBuilderProvider;
        }
        // Report-specific providers are built with this injector as their owner and cached in its
        // private fields. Two fragments injected through the same injector therefore get the same
        // provider objects.
        f.b.b_2 reportStateHolderProvider = this.reportStateHolderProvider;
        if (reportStateHolderProvider == null) {
            reportStateHolderProvider = new ReportProvider<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder>(this, 0);
            this.reportStateHolderProvider = reportStateHolderProvider;
        }
        f.b.b_2 addressLoaderProvider = this.addressLoaderProvider;
        if (addressLoaderProvider == null) {
            addressLoaderProvider = new ReportProvider<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader>(this, 3);
            this.addressLoaderProvider = addressLoaderProvider;
        }
        f.b.b_2 hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider;
        if (hoursCardPresenterFactoryProvider == null) {
            hoursCardPresenterFactoryProvider = new ReportProvider<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory>(this, 5);
            this.hoursCardPresenterFactoryProvider = hoursCardPresenterFactoryProvider;
        }
        f.b.b_2 addressHandlerFactoryProvider = this.addressHandlerFactoryProvider;
        if (addressHandlerFactoryProvider == null) {
            addressHandlerFactoryProvider = new ReportProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory>(this, 6);
            this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
        }
        f.b.b_2 reportAProblemHandlerProvider = this.reportAProblemHandlerProvider;
        if (reportAProblemHandlerProvider == null) {
            reportAProblemHandlerProvider = new ReportProvider<com.google.android.apps.gmm.reportaproblem.common.api.ReportAProblemHandler>(this, 7);
            this.reportAProblemHandlerProvider = reportAProblemHandlerProvider;
        }
        f.b.b_2 mapIssueSubmitterFactoryProvider = this.mapIssueSubmitterFactoryProvider;
        if (mapIssueSubmitterFactoryProvider == null) {
            mapIssueSubmitterFactoryProvider = new ReportProvider<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory>(this, 9);
            this.mapIssueSubmitterFactoryProvider = mapIssueSubmitterFactoryProvider;
        }
        f.b.b_2 mapContainerProvider = component.mapContainerProvider;
        if (mapContainerProvider == null) {
            mapContainerProvider = new ModuleProvider<com.google.android.apps.gmm.map.MapContainer>(component, 36);
            component.mapContainerProvider = mapContainerProvider;
        }
        f.b.b_2 reportFactoryProvider = this.reportFactoryProvider;
        if (reportFactoryProvider == null) {
            reportFactoryProvider = new ReportProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory>(this, 10);
            this.reportFactoryProvider = reportFactoryProvider;
        }
        f.b.b_2 dialogControllerFactoryProvider = this.dialogControllerFactoryProvider;
        if (dialogControllerFactoryProvider == null) {
            dialogControllerFactoryProvider = new ReportProvider<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory>(this, 11);
            this.dialogControllerFactoryProvider = dialogControllerFactoryProvider;
        }
        f.b.b_2<Executor> executorProvider = component.appComponent.executorProvider();
        // The arguments must follow the factory constructor's parameter order exactly. Many of
        // them are raw f.b.b_2 values, so swapping two would still compile and only fail, or
        // misbehave, at run time.
        instance.reportMapIssueFactory = new com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory3(viewHelperProvider, serverParametersProvider, viewLayoutProvider, stateControllerProvider, taskSchedulerProvider, requestQueueProvider, photoUploaderProvider, viewBinderProvider, viewPoolProvider, mapIssueReporterProvider, reportProblemFactoryProvider,
                photoPickerProvider, mapIssueProvider, mapIssueEditorProvider, loginControllerProvider, mapIssueRequestBuilderProvider, reportStateHolderProvider, addressLoaderProvider, hoursCardPresenterFactoryProvider, addressHandlerFactoryProvider, reportAProblemHandlerProvider, mapIssueSubmitterFactoryProvider, mapContainerProvider, reportFactoryProvider, dialogControllerFactoryProvider, executorProvider);
        // The connectivity monitor provider is cached on this injector and handed to the fragment
        // as a provider rather than a resolved value, so the fragment decides when to ask it for a
        // monitor.
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor> connectivityMonitorProvider = this.connectivityMonitorProvider;
        if (connectivityMonitorProvider == null) {
            connectivityMonitorProvider = new ReportProvider<>(this, 12);
            this.connectivityMonitorProvider = connectivityMonitorProvider;
        }
        instance.connectivityMonitorProvider = connectivityMonitorProvider;
        // Cached on the component like the providers above; the fragment receives the result of
        // passing this provider to dagger.internal.a_2.a, not the provider itself.
        f.b.b_2 netStateProvider = component.netStateProvider;
        if (netStateProvider == null) {
            netStateProvider = new ModuleProvider<>(component, 56);
            component.netStateProvider = netStateProvider;
        }
        instance.netState = dagger.internal.a_2.a(netStateProvider);
        // The fragment's taskScheduler comes straight from dependencies, separate from the
        // taskSchedulerProvider passed to the factory.
        com.google.android.apps.gmm.shared.util.concurrent.TaskScheduler taskScheduler = component.appComponent.dependencies.taskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.taskScheduler = taskScheduler;
        // The provider field is read again, so the provider stored on the component earlier in
        // this method is reused, not replaced.
        mapContainerProvider = component.mapContainerProvider;
        if (mapContainerProvider == null) {
            mapContainerProvider = new ModuleProvider<>(component, 36);
            component.mapContainerProvider = mapContainerProvider;
        }
        instance.mapContainer = dagger.internal.a_2.a(mapContainerProvider);
        f.b.b_2 loggingProvider = component.loggingProvider;
        if (loggingProvider == null) {
            loggingProvider = new ModuleProvider<>(component, 86);
            component.loggingProvider = loggingProvider;
        }
        instance.logging = dagger.internal.a_2.a(loggingProvider);
        f.b.b_2 mapStateProvider = component.mapStateProvider;
        if (mapStateProvider == null) {
            mapStateProvider = new ModuleProvider<>(component, 39);
            component.mapStateProvider = mapStateProvider;
        }
        instance.mapState = dagger.internal.a_2.a(mapStateProvider);
        // This view pool is created for this fragment alone and is not stored on the component, so
        // it is separate from anything viewPoolProvider hands to the factory.
        instance.viewPool = new com.google.android.libraries.curvular.bg();
        instance.lifecycleHelper = component.lifecycleHelper();
        mapContainerProvider = component.mapContainerProvider;
        if (mapContainerProvider == null) {
            mapContainerProvider = new ModuleProvider<>(component, 36);
            component.mapContainerProvider = mapContainerProvider;
        }
        // The overlay's inputs are taken from the same component-cached providers as the
        // fragment's own mapContainer, logging and mapState fields.
        dagger.b_2 lazyMapContainer = dagger.internal.a_2.a(mapContainerProvider);
        loggingProvider = component.loggingProvider;
        if (loggingProvider == null) {
            loggingProvider = new ModuleProvider<>(component, 86);
            component.loggingProvider = loggingProvider;
        }
        dagger.b_2 lazyLogging = dagger.internal.a_2.a(loggingProvider);
        // The activity is read directly from the component field, with no null check.
        android.support.v7.app.p activity = component.activity;
        mapStateProvider = component.mapStateProvider;
        if (mapStateProvider == null) {
            mapStateProvider = new ModuleProvider<>(component, 39);
            component.mapStateProvider = mapStateProvider;
        }
        dagger.b_2 lazyMapState = dagger.internal.a_2.a(mapStateProvider);
        // The overlay gets server parameters resolved now from dependencies, while the factory
        // received a provider cached on appComponent instead.
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component.appComponent.dependencies.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Constructed here with the values gathered above, rather than obtained from a provider,
        // so each injection yields a new overlay.
        instance.roadDirectionalityOverlay = new com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay(lazyMapContainer, lazyLogging, activity, lazyMapState, serverParameters);
        instance.reportConfig = component.reportConfig();
        // The provider is read again from the component so the camera preserver gets values from
        // the same cached providers as the overlay.
        mapContainerProvider = component.mapContainerProvider;
        if (mapContainerProvider == null) {
            mapContainerProvider = new ModuleProvider<>(component, 36);
            component.mapContainerProvider = mapContainerProvider;
        }
        lazyMapContainer = dagger.internal.a_2.a(mapContainerProvider);
        mapStateProvider = component.mapStateProvider;
        if (mapStateProvider == null) {
            mapStateProvider = new ModuleProvider<>(component, 39);
            component.mapStateProvider = mapStateProvider;
        }
        lazyMapState = dagger.internal.a_2.a(mapStateProvider);
        // Built last from the map container and map state values. It needs no null check because
        // it takes no direct dependency from a component method.
        instance.cameraStatePreserver = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(lazyMapContainer, lazyMapState);
    }

    /**
     * Stores only the component; every provider slot stays null until a() first needs it.
     */
    ReportMapIssueMembersInjector3(ActivityComponent component) {
        this.component = component;
    }
}
