/*
 * Fills the dependency fields of a ReportMapIssueFragment5 passed to a(Object), pulling every
 * value from one ActivityComponentImpl and, through it, its appComponent and parentComponent.
 * Values arrive in three forms: objects fetched directly and null-checked, providers read from
 * fields on the component and stored back there when first created, and providers held in this
 * injector's own volatile fields. Many providers are bundled into a FragmentControllerFactory and
 * a FragmentModelFactory. A few objects, such as the road overlay and camera state, are built on
 * the spot from wrapped providers. Because cached providers are written onto the shared
 * components, later injections reuse the same provider objects.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Keeps the owning component and a set of provider fields created only when a(Object) needs them.
 * The same injector can fill several fragment instances. Each provider it creates is kept in its
 * fields and reused by later calls.
 */
final class ReportMapIssueMembersInjector6 implements dagger.a.b_2 {

    /**
     * Set once by the constructor. Each lookup in a(Object) goes through it: activity-level
     * objects come from the component itself, and app-level ones come from component.appComponent
     * or component.appComponent.parentComponent.
     */
    public final ActivityComponentImpl component;


    /**
     * Casts arg to ReportMapIssueFragment5, so an argument of any other type throws
     * ClassCastException before a field is set. Fields are assigned in a fixed order. If a
     * non-nullable lookup returns null, the method throws NullPointerException partway through, so
     * earlier fields stay set and later ones stay untouched.
     */
    @Override
    public final void a(Object arg) {
        com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment5 instance = (com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment5) arg;
        // Fetched as a finished object rather than a provider, so a null result fails the
        // injection at once, with Dagger's standard message for component methods.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        // Taken from the map component cache instead of the mapControllerProvider used further
        // down. The message here names a @Provides method, not a component method.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The field holds the Optional.of wrapper, not the bare controller. The check
        // above has already thrown on null, so the wrapped value is never null.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        // Stored as a plain Executor, so the fragment gets the background executor object itself.
        // Later on, the factories receive the I/O executor only as a provider.
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = backgroundExecutor;

        // Unlike the lookups above, this value and the next one are assigned without a null check,
        // so whatever the component returns is stored as-is.
        instance.viewRenderer = this.component.getViewBinder();

        instance.screenManager = this.component.getAppServices();

        // Starts gathering the 26 constructor arguments of FragmentControllerFactory. Each one is
        // a provider reference, and the argument order must match that constructor's parameter
        // order exactly.
        f.b.b_2<com.google.android.apps.gmm.base.views.controller.ViewController> viewController = this.component.getViewProvider();
        // Providers are created on first use and cached on the owning component.
        f.b.b_2 serverParameters = this.component.appComponent.serverParametersProvider;
        if (serverParameters == null) {
            // Created against appComponent and stored on its field. Any later read of that field,
            // from this injector or elsewhere, gets the same provider object instead of a new one.
            serverParameters = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(this.component.appComponent, 72);
            this.component.appComponent.serverParametersProvider = serverParameters;
        }
        f.b.b_2 transform = this.component.transformProvider;
        if (transform == null) {
            // Activity-level providers use SwitchingProvider27 bound to this.component, with a
            // fixed integer passed alongside. They are stored on component fields and shared by
            // anything that reads those fields.
            transform = new SwitchingProvider27<com.google.android.libraries.curvular.dh>(this.component, 99);
            this.component.transformProvider = transform;
        }
        f.b.b_2 clock = this.component.appComponent.clockProvider;
        if (clock == null) {
            clock = new AppSwitchingProvider<com.google.android.apps.gmm.cache.ClockProvider>(this.component.appComponent, 101);
            this.component.appComponent.clockProvider = clock;
        }
        f.b.b_2 mainExecutor = this.component.appComponent.mainExecutorProvider;
        if (mainExecutor == null) {
            mainExecutor = new AppSwitchingProvider<com.google.android.apps.gmm.shared.util.executor.MainExecutor>(this.component.appComponent, 5);
            this.component.appComponent.mainExecutorProvider = mainExecutor;
        }
        // Obtained through getter methods rather than the read-and-store pattern used around them,
        // so any caching of these providers is up to the appComponent getters.
        f.b.b_2 photoHelper = this.component.appComponent.getPhotoHelperProvider();
        f.b.b_2<com.google.android.apps.gmm.photo.media.PhotoManager> photoManager = this.component.appComponent.getPhotoServiceProvider();
        f.b.b_2 curvularFactory = this.component.curvularFactoryProvider;
        if (curvularFactory == null) {
            curvularFactory = new SwitchingProvider27<com.google.android.libraries.curvular.az>(this.component, 22);
            this.component.curvularFactoryProvider = curvularFactory;
        }
        f.b.b_2 curvularBinder = this.component.curvularBinderProvider;
        if (curvularBinder == null) {
            curvularBinder = new SwitchingProvider27<com.google.android.libraries.curvular.bg>(this.component, 108);
            this.component.curvularBinderProvider = curvularBinder;
        }
        f.b.b_2 reportMapIssueController = this.component.reportMapIssueControllerProvider;
        if (reportMapIssueController == null) {
            reportMapIssueController = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueController>(this.component, 79);
            this.component.reportMapIssueControllerProvider = reportMapIssueController;
        }
        f.b.b_2 reportProblem = this.component.reportProblemProvider;
        if (reportProblem == null) {
            reportProblem = new SwitchingProvider27<com.google.android.apps.gmm.reportaproblem.common.model.ReportProblem>(this.component, 745);
            this.component.reportProblemProvider = reportProblem;
        }
        f.b.b_2 photoTaker = this.component.photoTakerProvider;
        if (photoTaker == null) {
            photoTaker = new SwitchingProvider27<com.google.android.apps.gmm.photo.api.PhotoTaker>(this.component, 55);
            this.component.photoTakerProvider = photoTaker;
        }
        f.b.b_2 features = this.component.getFeatureProvider();
        f.b.b_2 reportMapIssueControllerFactory = this.component.reportMapIssueControllerFactoryProvider;
        if (reportMapIssueControllerFactory == null) {
            reportMapIssueControllerFactory = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory>(this.component, 849);
            this.component.reportMapIssueControllerFactoryProvider = reportMapIssueControllerFactory;
        }
        f.b.b_2 accountManager = this.component.appComponent.accountManagerProvider;
        if (accountManager == null) {
            accountManager = new AppSwitchingProvider<com.google.android.apps.gmm.login.api.AccountManager>(this.component.appComponent, 9);
            this.component.appComponent.accountManagerProvider = accountManager;
        }
        f.b.b_2 reportMapIssueModel = this.component.reportMapIssueModelProvider;
        if (reportMapIssueModel == null) {
            reportMapIssueModel = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueModel>(this.component, 850);
            this.component.reportMapIssueModelProvider = reportMapIssueModel;
        }
        // Providers for report-specific objects use SwitchingProvider20 bound to this injector,
        // not to the component. They are cached in this injector's private volatile fields, so
        // each is created once per injector instance. The volatile write makes the stored
        // reference visible to other threads.
        if (this.reportStateHolderProvider == null) {
            this.reportStateHolderProvider = new SwitchingProvider20<>(this, 0);
        }
        f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder> reportStateHolder = this.reportStateHolderProvider;
        if (this.addressLoaderProvider == null) {
            this.addressLoaderProvider = new SwitchingProvider20<>(this, 3);
        }
        f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader> addressLoader = this.addressLoaderProvider;
        if (this.hoursCardPresenterFactoryProvider == null) {
            this.hoursCardPresenterFactoryProvider = new SwitchingProvider20<>(this, 5);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory> hoursCardPresenterFactory = this.hoursCardPresenterFactoryProvider;
        if (this.addressHandlerFactoryProvider == null) {
            this.addressHandlerFactoryProvider = new SwitchingProvider20<>(this, 6);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> addressHandlerFactory = this.addressHandlerFactoryProvider;
        if (this.addressHandlerProvider == null) {
            this.addressHandlerProvider = new SwitchingProvider20<>(this, 7);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandler> addressHandler = this.addressHandlerProvider;
        if (this.mapIssueSubmitterFactoryProvider == null) {
            this.mapIssueSubmitterFactoryProvider = new SwitchingProvider20<>(this, 9);
        }
        f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> mapIssueSubmitterFactory = this.mapIssueSubmitterFactoryProvider;
        // This is a provider for the map controller, separate from the controller object wrapped
        // in Optional earlier. It reuses component.mapControllerProvider, which later steps read
        // again.
        f.b.b_2 mapController2 = this.component.mapControllerProvider;
        if (mapController2 == null) {
            mapController2 = new SwitchingProvider27<com.google.android.apps.gmm.map.MapController>(this.component, 36);
            this.component.mapControllerProvider = mapController2;
        }
        if (this.reportFactoryProvider == null) {
            this.reportFactoryProvider = new SwitchingProvider20<>(this, 10);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactory = this.reportFactoryProvider;
        if (this.dialogControllerFactoryProvider == null) {
            this.dialogControllerFactoryProvider = new SwitchingProvider20<>(this, 11);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory> dialogControllerFactory = this.dialogControllerFactoryProvider;
        f.b.b_2<Executor> ioExecutor = this.component.appComponent.getIoExecutorProvider();
        // Passing providers means none of the objects they supply is created by this constructor
        // call. They come into being only when the factory asks its providers for them.
        instance.controllerFactory = new com.google.android.apps.gmm.reportmapissue.ui.FragmentControllerFactory(viewController, serverParameters, transform, clock, mainExecutor, photoHelper, photoManager, curvularFactory, curvularBinder, reportMapIssueController, reportProblem, photoTaker, features, reportMapIssueControllerFactory, accountManager, reportMapIssueModel, reportStateHolder, addressLoader, hoursCardPresenterFactory, addressHandlerFactory, addressHandler, mapIssueSubmitterFactory, mapController2, reportFactory, dialogControllerFactory, ioExecutor);
        // This is the clock object, fetched and null-checked for instance.clock. The controller
        // factory above received a clock provider from appComponent.clockProvider instead.
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clock = clockProvider;

        // The map controller, map and map state providers are each passed through
        // dagger.internal.a_2.a, and the resulting dagger.b_2 values go into the overlay rather
        // than the raw providers.
        f.b.b_2 provider = this.component.mapControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = provider;
        }
        dagger.b_2 mapController3 = dagger.internal.a_2.a(provider);
        f.b.b_2 provider2 = this.component.mapProvider;
        if (provider2 == null) {
            provider2 = new SwitchingProvider27<>(this.component, 86);
            this.component.mapProvider = provider2;
        }
        dagger.b_2 map = dagger.internal.a_2.a(provider2);
        // The activity is read straight from the component field and is not null-checked.
        android.support.v7.app.p activity = this.component.activity;
        f.b.b_2 provider3 = this.component.mapStateProvider;
        if (provider3 == null) {
            provider3 = new SwitchingProvider27<>(this.component, 39);
            this.component.mapStateProvider = provider3;
        }
        dagger.b_2 mapState = dagger.internal.a_2.a(provider3);
        // Here ServerParameters is fetched as an object, whereas the controller factory got a
        // provider for it. The overlay therefore holds the object that was current at injection
        // time.
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters2 = this.component.appComponent.parentComponent.getServerParameters();
        if (serverParameters2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.roadDirectionalityOverlay = new com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay(mapController3, map, activity, mapState, serverParameters2);

        // A new instance is made on every injection. It does not come from the
        // curvularBinderProvider cached on the component.
        instance.viewBinder = new com.google.android.libraries.curvular.bg();

        // This reads the same component field as the overlay step, so mapEventProvider and the
        // overlay draw on one provider object, each through its own a_2.a wrapper.
        f.b.b_2 mapState2 = this.component.mapStateProvider;
        if (mapState2 == null) {
            mapState2 = new SwitchingProvider27<>(this.component, 39);
            this.component.mapStateProvider = mapState2;
        }
        instance.mapEventProvider = dagger.internal.a_2.a(mapState2);

        // This is the third separate a_2.a wrapper around the shared mapControllerProvider in this
        // method. The field gets its own wrapper rather than the one the overlay holds.
        f.b.b_2 mapController4 = this.component.mapControllerProvider;
        if (mapController4 == null) {
            mapController4 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = mapController4;
        }
        instance.mapControllerProvider = dagger.internal.a_2.a(mapController4);

        // Assigned directly from the component with no null check, like viewRenderer and
        // screenManager.
        instance.config = this.component.getCachedValue64();

        f.b.b_2 mapController5 = this.component.mapControllerProvider;
        if (mapController5 == null) {
            mapController5 = new SwitchingProvider27<>(this.component, 36);
            this.component.mapControllerProvider = mapController5;
        }
        // CameraState gets fresh wrappers around the same mapController and mapState providers
        // used by the overlay and the map event field. It therefore observes the same underlying
        // provider objects.
        dagger.b_2 mapController6 = dagger.internal.a_2.a(mapController5);
        f.b.b_2 mapState3 = this.component.mapStateProvider;
        if (mapState3 == null) {
            mapState3 = new SwitchingProvider27<>(this.component, 39);
            this.component.mapStateProvider = mapState3;
        }
        dagger.b_2 mapState4 = dagger.internal.a_2.a(mapState3);
        instance.cameraState = new com.google.android.apps.gmm.reportmapissue.presenter.CameraState(mapController6, mapState4);

        // A new ViewController is made on each injection. It is separate from the ViewController
        // providers returned by getViewProvider and passed to both factories.
        instance.dialogManager = new com.google.android.apps.gmm.base.views.controller.ViewController();

        // Starts gathering the 13 arguments of FragmentModelFactory. Most are re-read from the
        // same component and injector caches used for the controller factory, so both factories
        // share provider objects wherever the fields match.
        f.b.b_2 fragmentManager = this.component.fragmentManagerProvider;
        if (fragmentManager == null) {
            fragmentManager = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.api.FragmentManager>(this.component, 21);
            this.component.fragmentManagerProvider = fragmentManager;
        }
        f.b.b_2<com.google.android.apps.gmm.base.views.controller.ViewController> viewController2 = this.component.getViewProvider();
        if (this.reportMapIssueViewProvider == null) {
            this.reportMapIssueViewProvider = new SwitchingProvider20<>(this, 12);
        }
        // This local is a ReportMapIssueView provider bound to this injector. Despite the name, it
        // is unrelated to instance.viewRenderer, which came from getViewBinder.
        f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView> viewRenderer = this.reportMapIssueViewProvider;
        f.b.b_2 reportMapIssueModel2 = this.component.reportMapIssueModelProvider;
        if (reportMapIssueModel2 == null) {
            reportMapIssueModel2 = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueModel>(this.component, 850);
            this.component.reportMapIssueModelProvider = reportMapIssueModel2;
        }
        f.b.b_2 reportMapIssueControllerFactory2 = this.component.reportMapIssueControllerFactoryProvider;
        if (reportMapIssueControllerFactory2 == null) {
            reportMapIssueControllerFactory2 = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory>(this.component, 849);
            this.component.reportMapIssueControllerFactoryProvider = reportMapIssueControllerFactory2;
        }
        // Already created during the controller-factory step of this same call, so both factories
        // receive one ReportFactory provider. The check only creates one if the field is still
        // empty.
        if (this.reportFactoryProvider == null) {
            this.reportFactoryProvider = new SwitchingProvider20<>(this, 10);
        }
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactory2 = this.reportFactoryProvider;
        f.b.b_2 reportMapIssueController2 = this.component.reportMapIssueControllerProvider;
        if (reportMapIssueController2 == null) {
            reportMapIssueController2 = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueController>(this.component, 79);
            this.component.reportMapIssueControllerProvider = reportMapIssueController2;
        }
        f.b.b_2 curvularFactory2 = this.component.curvularFactoryProvider;
        if (curvularFactory2 == null) {
            curvularFactory2 = new SwitchingProvider27<com.google.android.libraries.curvular.az>(this.component, 22);
            this.component.curvularFactoryProvider = curvularFactory2;
        }
        if (this.mapIssueSubmitterFactoryProvider == null) {
            this.mapIssueSubmitterFactoryProvider = new SwitchingProvider20<>(this, 9);
        }
        f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> mapIssueSubmitterFactory2 = this.mapIssueSubmitterFactoryProvider;
        f.b.b_2<Executor> ioExecutor2 = this.component.appComponent.getIoExecutorProvider();
        // The directions router provider is cached on the component, and it is passed only to the
        // model factory.
        f.b.b_2 directionsRouter = this.component.directionsRouterProvider;
        if (directionsRouter == null) {
            directionsRouter = new SwitchingProvider27<com.google.android.apps.gmm.reportmapissue.ui.DirectionsRouter>(this.component, 851);
            this.component.directionsRouterProvider = directionsRouter;
        }
        f.b.b_2 clock2 = this.component.appComponent.clockProvider;
        if (clock2 == null) {
            clock2 = new AppSwitchingProvider<com.google.android.apps.gmm.cache.ClockProvider>(this.component.appComponent, 101);
            this.component.appComponent.clockProvider = clock2;
        }
        f.b.b_2 features2 = this.component.getFeatureProvider();
        // The argument order must match FragmentModelFactory's constructor. As with the controller
        // factory, only provider references are passed, so nothing they supply is created here.
        instance.modelFactory = new com.google.android.apps.gmm.reportmapissue.ui.FragmentModelFactory(fragmentManager, viewController2, viewRenderer, reportMapIssueModel2, reportMapIssueControllerFactory2, reportFactory2, reportMapIssueController2, curvularFactory2, mapIssueSubmitterFactory2, ioExecutor2, directionsRouter, clock2, features2);

        // This is the last assignment. It is reached only if every null-checked lookup above
        // succeeded.
        instance.reportManager = this.component.getReportMapIssueManager();
    }

    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueLoader> reportMapIssueLoaderProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.GmmService gmmService;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> gmmServiceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2> reportMapIssueFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueUploader> reportMapIssueUploaderProvider;
    /**
     * These fields are provider caches scoped to this injector. Each one is filled the first time
     * a(Object) needs it and is then reused by every later call on the same injector.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> addressHandlerFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandler> addressHandlerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory> dialogControllerFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader> addressLoaderProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder> reportStateHolderProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView> reportMapIssueViewProvider;

    /**
     * Only stores the component. No provider is created here; each one is created the first time
     * a(Object) reaches it.
     */
    ReportMapIssueMembersInjector6(ActivityComponentImpl component2) {
        component = component2;
    }

}
