/*
 * Fills the fields of a MapIssueWebFragment passed to a: it reads services from the activity
 * component (componentModule) and its appComponent, and builds the fragment's factory, overlay,
 * camera-state and form objects from them. Each provider object is cached in a field on this
 * injector, on componentModule or on appComponent. A new SwitchingProvider with a fixed index is
 * created and stored only when that field is null, so later injections sharing the same component
 * reuse the stored one. A component method that returns null stops injection with a
 * NullPointerException, and fields assigned before that point stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportProblemHandler;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportProblemModel;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.reportmapissue.controller.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueWebFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory3;
import com.google.android.apps.gmm.reportmapissue.core.ReportMapIssueFormFactory;
import com.google.android.apps.gmm.reportmapissue.core.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.core.ReportMapIssueState;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

/**
 * Injects the members of {@link MapIssueWebFragment}, creating the needed providers lazily on first use.
 */
final class ReportMapIssueInjector3 implements dagger.a.b_2 {
    public volatile f.b.b_2<ReportMapIssueFactory2> reportMapIssueFactory2Provider;
    /**
     * Created on first use in a with SwitchingProvider22 index 3 bound to this injector, then
     * reused by every later call.
     */
    private volatile f.b.b_2<AddressLoader> addressLoaderProvider;
    /**
     * Created on first use with SwitchingProvider22 index 6 and kept for later calls.
     */
    private volatile f.b.b_2<AddressHandlerFactory> addressHandlerFactoryProvider;
    public volatile f.b.b_2<ReportMapIssueSession> reportMapIssueSessionProvider;
    /**
     * Created on first use with SwitchingProvider22 index 11.
     */
    private volatile f.b.b_2<DialogControllerFactory> dialogControllerFactoryProvider;
    /**
     * Created on first use with SwitchingProvider22 index 7.
     */
    private volatile f.b.b_2<ReportProblemHandler> reportProblemHandlerProvider;
    /**
     * Created on first use with SwitchingProvider22 index 5.
     */
    private volatile f.b.b_2<HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
    public volatile f.b.b_2<ReportMapIssueState> reportMapIssueStateProvider;
    /**
     * Created on first use with SwitchingProvider22 index 9.
     */
    private volatile f.b.b_2<MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider;
    /**
     * Created on first use with SwitchingProvider22 index 10; a reads it twice, once for the
     * fragment factory and once for the form factory.
     */
    private volatile f.b.b_2<ReportFactory> reportFactoryProvider;
    /**
     * Created on first use with SwitchingProvider22 index 12; only the form factory receives it.
     */
    private volatile f.b.b_2<ReportMapIssueView> reportMapIssueViewProvider;
    public volatile GmmService gmmService;
    /**
     * Created on first use with SwitchingProvider22 index 0; it is the first of the injector-owned
     * providers that a creates.
     */
    private volatile f.b.b_2<ReportStateHolder> reportStateHolderProvider;
    public volatile f.b.b_2<GmmService> gmmServiceProvider;
    /**
     * Source of every dependency; its appComponent field reaches app-wide services and the
     * provider caches shared across the app. Set once here and never replaced.
     */
    public final ActivityComponentImpl componentModule;

    ReportMapIssueInjector3(ActivityComponentImpl componentModule) {
        this.componentModule = componentModule;
    }

    /**
     * Assigns the target's fields in a fixed sequence: plain services first, then the 26-argument
     * ReportMapIssueFactory3, the clock, the overlay, the curvular binder, the map lazies, the
     * environment, the camera-state preserver and last the form factory.
     */
    @Override
    public final void a(Object injectee) {
        // The cast throws ClassCastException for any injectee that is not a MapIssueWebFragment,
        // before any field is touched.
        MapIssueWebFragment target = (MapIssueWebFragment) injectee;
        // Component methods must not return null; a null here throws before target.eventLogger is
        // assigned, and the same rule guards the map controller, executor, clock and server
        // parameters below.
        EventLogger eventLogger = componentModule.appComponent.appDependencies.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        // The null check runs before Optional.of, so target.mapController always holds a present
        // value.
        MapController map = componentModule.getMapComponentCache().getMapController();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (map == null) {
            throw new NullPointerException();
        }
        target.mapController = com.google.common.base.Optional.of(map);
        Executor backgroundExecutor = componentModule.appComponent.appDependencies.getBackgroundExecutor2();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.backgroundExecutor = backgroundExecutor;
        // Unlike the services above, the view binder and app services are assigned with no null
        // check.
        target.viewBinder = componentModule.getViewBinder();
        target.appServices = componentModule.appServices();
        // From here to the io executor, the providers are gathered in the order that the
        // ReportMapIssueFactory3 constructor takes them.
        f.b.b_2<ViewController> viewControllerProvider = componentModule.getViewProvider();
        // Example of the caching rule: on the first injection
        // appComponent.serverParametersProvider is null, so a SwitchingProvider32 with index 72 is
        // created and stored there. Every later injection finds it set and reuses that same
        // object.
        f.b.b_2 serverParametersProvider = componentModule.appComponent.serverParametersProvider == null
                ? (componentModule.appComponent.serverParametersProvider = new SwitchingProvider32<ServerParameters>(
                componentModule.appComponent, 72)) : componentModule.appComponent.serverParametersProvider;
        // Cached on componentModule rather than appComponent, so it is shared only by injections
        // through this activity component.
        f.b.b_2 curvularProvider = componentModule.curvularProvider == null
                ? (componentModule.curvularProvider = new SwitchingProvider27<com.google.android.libraries.curvular.dh>(
                componentModule, 99)) : componentModule.curvularProvider;
        f.b.b_2 callbackProvider = componentModule.appComponent.clockProviderProvider == null
                ? (componentModule.appComponent.clockProviderProvider = new SwitchingProvider32<ClockProvider>(
                componentModule.appComponent, 101)) : componentModule.appComponent.clockProviderProvider;
        f.b.b_2 executors = componentModule.appComponent.executorProviderProvider == null
                ? (componentModule.appComponent.executorProviderProvider = new SwitchingProvider32<ExecutorProvider>(
                componentModule.appComponent, 5)) : componentModule.appComponent.executorProviderProvider;
        // These two come from getter methods on appComponent instead of an inline null check on a
        // field.
        f.b.b_2 photoHelperProvider = componentModule.appComponent.getPhotoHelperProvider();
        f.b.b_2<PhotoManager> photoServiceProvider = componentModule.appComponent.getPhotoServiceProvider();
        f.b.b_2 viewFactoryProvider = componentModule.viewFactoryProvider == null
                ? (componentModule.viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(
                componentModule, 22)) : componentModule.viewFactoryProvider;
        f.b.b_2 curvularBinderProvider = componentModule.curvularBinderProvider == null
                ? (componentModule.curvularBinderProvider = new SwitchingProvider27<com.google.android.libraries.curvular.bg>(
                componentModule, 108)) : componentModule.curvularBinderProvider;
        f.b.b_2 reportMapIssueNavigatorProvider = componentModule.reportMapIssueProvider == null
                ? (componentModule.reportMapIssueProvider = new SwitchingProvider27<ReportMapIssueNavigator>(
                componentModule, 79)) : componentModule.reportMapIssueProvider;
        f.b.b_2 reportProblemProvider = componentModule.reportProblemProvider == null
                ? (componentModule.reportProblemProvider = new SwitchingProvider27<ReportProblemModel>(componentModule,
                745)) : componentModule.reportProblemProvider;
        f.b.b_2 photoCacheProvider = componentModule.photoProvider2 == null
                ? (componentModule.photoProvider2 = new SwitchingProvider27<PhotoCache>(componentModule,
                55)) : componentModule.photoProvider2;
        f.b.b_2 featureProvider = componentModule.getFeatureProvider();
        f.b.b_2 mapIssueProvider = componentModule.mapIssueProvider == null
                ? (componentModule.mapIssueProvider = new SwitchingProvider27<ReportMapIssueControllerFactory2>(componentModule,
                849)) : componentModule.mapIssueProvider;
        f.b.b_2 loginProvider = componentModule.appComponent.loginProvider == null
                ? (componentModule.appComponent.loginProvider = new SwitchingProvider32<AccountManager2>(
                componentModule.appComponent, 9)) : componentModule.appComponent.loginProvider;
        f.b.b_2 reportMapIssueProvider2 = componentModule.reportMapIssueProvider2 == null
                ? (componentModule.reportMapIssueProvider2 = new SwitchingProvider27<MapIssueRequestBuilder>(
                componentModule, 850)) : componentModule.reportMapIssueProvider2;
        // These providers are cached on this injector and built with this as owner, so they belong
        // to this injector rather than to the component.
        f.b.b_2 reportStateHolderProvider = this.reportStateHolderProvider == null
                ? (this.reportStateHolderProvider = new SwitchingProvider22<ReportStateHolder>(this, 0))
                : this.reportStateHolderProvider;
        f.b.b_2 addressLoaderProvider = this.addressLoaderProvider == null
                ? (this.addressLoaderProvider = new SwitchingProvider22<AddressLoader>(this, 3)) : this.addressLoaderProvider;
        f.b.b_2 hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider == null
                ? (this.hoursCardPresenterFactoryProvider = new SwitchingProvider22<HoursCardPresenterFactory>(this, 5))
                : this.hoursCardPresenterFactoryProvider;
        f.b.b_2 addressHandlerFactoryProvider = this.addressHandlerFactoryProvider == null
                ? (this.addressHandlerFactoryProvider = new SwitchingProvider22<AddressHandlerFactory>(this,
                6)) : this.addressHandlerFactoryProvider;
        f.b.b_2 reportAProblemHandler = this.reportProblemHandlerProvider == null
                ? (this.reportProblemHandlerProvider = new SwitchingProvider22<ReportProblemHandler>(this,
                7)) : this.reportProblemHandlerProvider;
        f.b.b_2 submitterFactoryProvider = this.mapIssueSubmitterFactoryProvider == null
                ? (this.mapIssueSubmitterFactoryProvider = new SwitchingProvider22<MapIssueSubmitterFactory>(this,
                9)) : this.mapIssueSubmitterFactoryProvider;
        // The index-36 provider stored in mapProvider3 here is the same one read again for the
        // overlay, the fragment's map controller lazy and the camera-state preserver.
        f.b.b_2 mapViewProvider = componentModule.mapProvider3 == null
                ? (componentModule.mapProvider3 = new SwitchingProvider27<MapController>(componentModule,
                36)) : componentModule.mapProvider3;
        f.b.b_2 reportFactoryProvider = this.reportFactoryProvider == null
                ? (this.reportFactoryProvider = new SwitchingProvider22<ReportFactory>(this,
                10)) : this.reportFactoryProvider;
        f.b.b_2 dialogControllerFactoryProvider = this.dialogControllerFactoryProvider == null
                ? (this.dialogControllerFactoryProvider = new SwitchingProvider22<DialogControllerFactory>(
                this, 11)) : this.dialogControllerFactoryProvider;
        f.b.b_2<Executor> ioExecutorProvider = componentModule.appComponent.getIoExecutorProvider();
        // The factory receives the provider objects themselves; none of them is called at this
        // point.
        Object factory = new ReportMapIssueFactory3(viewControllerProvider, serverParametersProvider, curvularProvider,
                callbackProvider, executors, photoHelperProvider, photoServiceProvider, viewFactoryProvider,
                curvularBinderProvider, reportMapIssueNavigatorProvider, reportProblemProvider, photoCacheProvider,
                featureProvider, mapIssueProvider, loginProvider, reportMapIssueProvider2, reportStateHolderProvider,
                addressLoaderProvider, hoursCardPresenterFactoryProvider, addressHandlerFactoryProvider,
                reportAProblemHandler, submitterFactoryProvider, mapViewProvider, reportFactoryProvider,
                dialogControllerFactoryProvider, ioExecutorProvider);
        // The cast is needed because factory is declared as Object; the variable is reused for a
        // different value further down.
        target.reportMapIssueFactory = (ReportMapIssueFactory3) factory;
        // The clock is read directly from appDependencies, not through the clock provider passed
        // to the factory above.
        ClockProvider clockProvider = componentModule.appComponent.appDependencies.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.clockProvider = clockProvider;
        // Same cache rule written another way: a new index-36 provider is made only when the field
        // is null, and the write back stores the existing object again when it was already set.
        Object mapViewProvider2 = componentModule.mapProvider3 == null ? new SwitchingProvider27<MapController>(
                componentModule, 36) : componentModule.mapProvider3;
        componentModule.mapProvider3 = (f.b.b_2) mapViewProvider2;
        // factory now holds the a_2.a result over the index-36 provider, which the overlay
        // constructor receives as its first argument.
        factory = dagger.internal.a_2.a((f.b.b_2) mapViewProvider2);
        // The index-86 provider in mapProvider and the index-39 provider in mapProvider2 follow
        // the same create-once-and-store rule.
        Object overlayMapProvider = componentModule.mapProvider == null ? new SwitchingProvider27<>(
                componentModule, 86) : componentModule.mapProvider;
        componentModule.mapProvider = (f.b.b_2) overlayMapProvider;
        Object mapControllerLazy = dagger.internal.a_2.a((f.b.b_2) overlayMapProvider);
        android.support.v7.app.p activity = componentModule.activity;
        Object mapStateProvider = componentModule.mapProvider2 == null ? new SwitchingProvider27<>(
                componentModule, 39) : componentModule.mapProvider2;
        componentModule.mapProvider2 = (f.b.b_2) mapStateProvider;
        Object mapStateLazy = dagger.internal.a_2.a((f.b.b_2) mapStateProvider);
        // Server parameters are fetched as a value here, separate from the index-72 provider given
        // to the fragment factory.
        ServerParameters serverParameters = componentModule.appComponent.appDependencies.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.roadDirectionalityOverlay = new RoadDirectionalityOverlay((dagger.b_2) factory,
                (dagger.b_2) mapControllerLazy, activity, (dagger.b_2) mapStateLazy, serverParameters);
        // The fragment gets its own new binder instance, not one taken from the index-108 provider
        // passed to the factory.
        target.curvularBinder = new com.google.android.libraries.curvular.bg();
        // By now mapProvider2 is already set from the overlay step, so this reuses that index-39
        // provider.
        mapStateProvider = componentModule.mapProvider2 == null ? new SwitchingProvider27<>(
                componentModule, 39) : componentModule.mapProvider2;
        componentModule.mapProvider2 = (f.b.b_2) mapStateProvider;
        target.mapStateLazy = dagger.internal.a_2.a((f.b.b_2) mapStateProvider);
        // Reuses the index-36 provider already stored in mapProvider3 for the fragment's own map
        // controller lazy.
        mapViewProvider2 = componentModule.mapProvider3 == null ? new SwitchingProvider27<MapController>(
                componentModule, 36) : componentModule.mapProvider3;
        componentModule.mapProvider3 = (f.b.b_2) mapViewProvider2;
        target.mapControllerLazy = dagger.internal.a_2.a((f.b.b_2) mapViewProvider2);
        target.environment = componentModule.getEnvironment();
        // The camera-state preserver gets new a_2.a results over the same cached index-36 and
        // index-39 providers that the overlay and the fragment use.
        mapViewProvider2 = componentModule.mapProvider3 == null ? new SwitchingProvider27<MapController>(
                componentModule, 36) : componentModule.mapProvider3;
        componentModule.mapProvider3 = (f.b.b_2) mapViewProvider2;
        mapControllerLazy = dagger.internal.a_2.a((f.b.b_2) mapViewProvider2);
        mapStateProvider = componentModule.mapProvider2 == null ? new SwitchingProvider27<>(
                componentModule, 39) : componentModule.mapProvider2;
        componentModule.mapProvider2 = (f.b.b_2) mapStateProvider;
        target.cameraStatePreserver = new CameraStatePreserver((dagger.b_2) mapControllerLazy,
                dagger.internal.a_2.a((f.b.b_2) mapStateProvider));
        // Both the fragment factory and the form factory receive the same stored index-849
        // provider.
        mapIssueProvider = componentModule.mapIssueProvider == null
                ? (componentModule.mapIssueProvider = new SwitchingProvider27<ReportMapIssueControllerFactory2>(componentModule,
                849)) : componentModule.mapIssueProvider;
        // This is the first point where the index-12 view provider is created.
        f.b.b_2 reportMapIssueViewProvider = this.reportMapIssueViewProvider == null
                ? (this.reportMapIssueViewProvider = new SwitchingProvider22<ReportMapIssueView>(this, 12))
                : this.reportMapIssueViewProvider;
        reportFactoryProvider = this.reportFactoryProvider == null
                ? (this.reportFactoryProvider = new SwitchingProvider22<ReportFactory>(this,
                10)) : this.reportFactoryProvider;
        reportMapIssueProvider2 = componentModule.reportMapIssueProvider2 == null
                ? (componentModule.reportMapIssueProvider2 = new SwitchingProvider27<MapIssueRequestBuilder>(
                componentModule, 850)) : componentModule.reportMapIssueProvider2;
        // The activity provider is read as stored on componentModule; no provider is created for
        // it here.
        f.b.b_2 activityProvider = componentModule.activityProvider;
        reportMapIssueNavigatorProvider = componentModule.reportMapIssueProvider == null
                ? (componentModule.reportMapIssueProvider = new SwitchingProvider27<ReportMapIssueNavigator>(
                componentModule, 79)) : componentModule.reportMapIssueProvider;
        viewFactoryProvider = componentModule.viewFactoryProvider == null
                ? (componentModule.viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(
                componentModule, 22)) : componentModule.viewFactoryProvider;
        // This is the last field that a assigns; the form factory receives providers only, so none
        // of its dependencies is built here.
        target.reportMapIssueFormFactory = new ReportMapIssueFormFactory(mapIssueProvider, reportMapIssueViewProvider,
                reportFactoryProvider, reportMapIssueProvider2, activityProvider, reportMapIssueNavigatorProvider,
                viewFactoryProvider);
    }
}
