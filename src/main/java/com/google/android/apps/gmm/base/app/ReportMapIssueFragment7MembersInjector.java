/*
 * Fills the dependency fields of a ReportMapIssueFragment from one activity-scoped component and
 * the app component it holds. The single method, a, reads ready values such as the event logger,
 * executor and clock straight from the components, and builds the larger collaborators (controller
 * factory, road overlay, camera preserver, issue factory) from shared providers. Most providers
 * are created on first request and stored back on the component or on this injector, so later
 * injections reuse the same instances. Fields are assigned in a fixed order, so a null from a
 * component stops injection with the earlier fields already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.handler.ReportProblemHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.ReportIssueFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory1;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory3;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import f.provide.b_2;
import java.util.concurrent.Executor;

/** Injects the dependencies of a {@link ReportMapIssueFragment}. */
final class ReportMapIssueFragment7MembersInjector implements dagger.a.b_2 {
    /**
     * Per-injector provider caches. Each is filled on first use in a with a LazyProvider built
     * around this injector and an index, and then reused for every later injection.
     */
    private volatile b_2<AddressHandlerFactory> addressHandlerFactoryProvider;
    private volatile b_2<AddressLoader> addressLoaderProvider;
    public volatile b_2<ReportMapIssueFactory1> reportMapIssueFactory1Provider;
    /**
     * Source of every dependency: activity-level providers live on it directly, and app-level ones
     * are reached through its appComponent and that component's parentComponent.
     */
    public final ActivityComponentImpl activityComponent;
    private volatile b_2<DialogControllerFactory> dialogControllerFactoryProvider;
    public volatile GmmService gmmService;
    public volatile b_2<GmmService> gmmServiceProvider;
    private volatile b_2<HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
    private volatile b_2<MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider;
    public volatile b_2<ReportMapIssueFactory2> reportMapIssueFactory2Provider;
    private volatile b_2<ReportFactory> reportFactoryProvider;
    public volatile b_2<ReportStateFactory> reportStateFactoryProvider;
    private volatile b_2<ReportProblemHandlerFactory> reportProblemHandlerFactoryProvider;
    /**
     * Cached LazyProvider with index 0, passed to the controller factory as the report state
     * holder source.
     */
    private volatile b_2<ReportStateHolder> reportStateHolderProvider;

    @Override
    public final void a(Object instance) {
        ReportMapIssueFragment fragment = (ReportMapIssueFragment) instance;
        // Component methods are non-nullable, so a null result is a wiring error and ends
        // injection with the Dagger-style NullPointerException message.
        EventLogger eventLogger = this.activityComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        // The map controller is fetched eagerly once here and must be non-null.
        MapController mapController = this.activityComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of is always given a non-null value here, so the fragment's optional is never
        // absent after injection.
        fragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor = this.activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = backgroundExecutor;
        // View binder and app services are stored without null checks, unlike the component-method
        // results above.
        fragment.viewRenderer = this.activityComponent.getViewBinder();
        fragment.screenManager = this.activityComponent.appServices();
        // The view provider is handed on as a provider, not resolved here; it becomes the first
        // argument of ReportMapIssueFactory3.
        b_2<ViewController> viewControllerProvider = this.activityComponent.getViewProvider();
        // Each shared provider is created on first use and cached on its component.
        AppComponentImpl networkConfigComponent = this.activityComponent.appComponent;
        // Create-and-cache pattern for an app-scoped provider: on the first injection the field is
        // null, a ScopedProvider keyed by an index is stored on the app component, and every later
        // fragment in the app reads that same object.
        b_2 networkConfigProvider = networkConfigComponent.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new ScopedProvider(networkConfigComponent, 72);
            networkConfigComponent.networkConfigProvider2 = networkConfigProvider;
        }
        b_2 curvularProvider = this.activityComponent.curvularProvider;
        if (curvularProvider == null) {
            // Same pattern on the activity component: ModuleProvider instances are cached on
            // ActivityComponentImpl, so sharing lasts only as long as that component.
            curvularProvider = new ModuleProvider(this.activityComponent, 99);
            this.activityComponent.curvularProvider = curvularProvider;
        }
        AppComponentImpl callbackComponent = this.activityComponent.appComponent;
        b_2 callbackProvider = callbackComponent.callbackProvider;
        if (callbackProvider == null) {
            callbackProvider = new ScopedProvider(callbackComponent, 101);
            callbackComponent.callbackProvider = callbackProvider;
        }
        AppComponentImpl executorsComponent = this.activityComponent.appComponent;
        b_2 executorsProvider = executorsComponent.executors;
        if (executorsProvider == null) {
            executorsProvider = new ScopedProvider(executorsComponent, 5);
            executorsComponent.executors = executorsProvider;
        }
        // These getters return providers directly, with no cache field or null check in this
        // class.
        b_2 photoHelperProvider = this.activityComponent.appComponent.getPhotoHelperProvider();
        b_2<PhotoManager> photoServiceProvider = this.activityComponent.appComponent.getPhotoServiceProvider();
        b_2 curvularFactoryProvider = this.activityComponent.curvularFactoryProvider;
        if (curvularFactoryProvider == null) {
            curvularFactoryProvider = new ModuleProvider(this.activityComponent, 22);
            this.activityComponent.curvularFactoryProvider = curvularFactoryProvider;
        }
        b_2 curvularBinderProvider = this.activityComponent.curvularBinderProvider;
        if (curvularBinderProvider == null) {
            curvularBinderProvider = new ModuleProvider(this.activityComponent, 108);
            this.activityComponent.curvularBinderProvider = curvularBinderProvider;
        }
        b_2 reportMapIssueProvider = this.activityComponent.reportMapIssueProvider;
        if (reportMapIssueProvider == null) {
            reportMapIssueProvider = new ModuleProvider(this.activityComponent, 79);
            this.activityComponent.reportMapIssueProvider = reportMapIssueProvider;
        }
        b_2 reportProblemProvider = this.activityComponent.reportProblemProvider;
        if (reportProblemProvider == null) {
            reportProblemProvider = new ModuleProvider(this.activityComponent, 745);
            this.activityComponent.reportProblemProvider = reportProblemProvider;
        }
        b_2 photoProvider = this.activityComponent.photoProvider2;
        if (photoProvider == null) {
            photoProvider = new ModuleProvider(this.activityComponent, 55);
            this.activityComponent.photoProvider2 = photoProvider;
        }
        b_2 featureProvider = this.activityComponent.getFeatureProvider();
        b_2 mapIssueProvider = this.activityComponent.mapIssueProvider;
        if (mapIssueProvider == null) {
            mapIssueProvider = new ModuleProvider(this.activityComponent, 849);
            this.activityComponent.mapIssueProvider = mapIssueProvider;
        }
        AppComponentImpl loginComponent = this.activityComponent.appComponent;
        b_2 loginProvider = loginComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new ScopedProvider(loginComponent, 9);
            loginComponent.loginProvider = loginProvider;
        }
        b_2 issueReportProvider = this.activityComponent.reportMapIssueProvider2;
        if (issueReportProvider == null) {
            issueReportProvider = new ModuleProvider(this.activityComponent, 850);
            this.activityComponent.reportMapIssueProvider2 = issueReportProvider;
        }
        // Providers built with this injector as their owner. Each index selects what the
        // LazyProvider supplies, and storing it in a field of this injector keeps one instance per
        // injector across repeated calls to a.
        b_2 reportStateHolderProvider = this.reportStateHolderProvider;
        if (reportStateHolderProvider == null) {
            reportStateHolderProvider = new LazyProvider(this, 0);
            this.reportStateHolderProvider = reportStateHolderProvider;
        }
        b_2 addressLoaderProvider = this.addressLoaderProvider;
        if (addressLoaderProvider == null) {
            addressLoaderProvider = new LazyProvider(this, 3);
            this.addressLoaderProvider = addressLoaderProvider;
        }
        b_2 hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider;
        if (hoursCardPresenterFactoryProvider == null) {
            hoursCardPresenterFactoryProvider = new LazyProvider(this, 5);
            this.hoursCardPresenterFactoryProvider = hoursCardPresenterFactoryProvider;
        }
        b_2 addressHandlerFactoryProvider = this.addressHandlerFactoryProvider;
        if (addressHandlerFactoryProvider == null) {
            addressHandlerFactoryProvider = new LazyProvider(this, 6);
            this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
        }
        b_2 reportProblemHandlerFactoryProvider = this.reportProblemHandlerFactoryProvider;
        if (reportProblemHandlerFactoryProvider == null) {
            reportProblemHandlerFactoryProvider = new LazyProvider(this, 7);
            this.reportProblemHandlerFactoryProvider = reportProblemHandlerFactoryProvider;
        }
        b_2 mapIssueSubmitterFactoryProvider = this.mapIssueSubmitterFactoryProvider;
        if (mapIssueSubmitterFactoryProvider == null) {
            mapIssueSubmitterFactoryProvider = new LazyProvider(this, 9);
            this.mapIssueSubmitterFactoryProvider = mapIssueSubmitterFactoryProvider;
        }
        // mapProvider3 with index 36 is the same cached activity provider that the overlay, map
        // controller lazy and camera preserver below also read, so all of them share one provider
        // object.
        b_2 mapControllerProvider = this.activityComponent.mapProvider3;
        if (mapControllerProvider == null) {
            mapControllerProvider = new ModuleProvider(this.activityComponent, 36);
            this.activityComponent.mapProvider3 = mapControllerProvider;
        }
        b_2 reportFactoryProvider = this.reportFactoryProvider;
        if (reportFactoryProvider == null) {
            reportFactoryProvider = new LazyProvider(this, 10);
            this.reportFactoryProvider = reportFactoryProvider;
        }
        b_2 dialogControllerFactoryProvider = this.dialogControllerFactoryProvider;
        if (dialogControllerFactoryProvider == null) {
            dialogControllerFactoryProvider = new LazyProvider(this, 11);
            this.dialogControllerFactoryProvider = dialogControllerFactoryProvider;
        }
        b_2<Executor> ioExecutorProvider = this.activityComponent.appComponent.getIoExecutorProvider();
        // All 26 providers are passed positionally, so the argument order must match the
        // ReportMapIssueFactory3 constructor. Only providers are passed, so none of these
        // dependencies is built until the factory asks for it.
        fragment.controllerFactory = new ReportMapIssueFactory3(viewControllerProvider, networkConfigProvider, curvularProvider, callbackProvider, executorsProvider, photoHelperProvider, photoServiceProvider, curvularFactoryProvider, curvularBinderProvider, reportMapIssueProvider, reportProblemProvider, photoProvider, featureProvider, mapIssueProvider, loginProvider, issueReportProvider, reportStateHolderProvider, addressLoaderProvider, hoursCardPresenterFactoryProvider, addressHandlerFactoryProvider, reportProblemHandlerFactoryProvider, mapIssueSubmitterFactoryProvider, mapControllerProvider, reportFactoryProvider, dialogControllerFactoryProvider, ioExecutorProvider);
        // The clock from the parent component is required to be non-null and is stored in the
        // bundleSaver field.
        ClockProvider clock = this.activityComponent.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.bundleSaver = clock;
        ActivityComponentImpl overlayMapControllerComponent = this.activityComponent;
        b_2 overlayMapControllerProvider = overlayMapControllerComponent.mapProvider3;
        if (overlayMapControllerProvider == null) {
            overlayMapControllerProvider = new ModuleProvider(overlayMapControllerComponent, 36);
            overlayMapControllerComponent.mapProvider3 = overlayMapControllerProvider;
        }
        // DoubleCheck.lazy wraps the provider so the value is fetched on the first get() and the
        // same value is returned afterwards; the overlay therefore does not touch the map
        // controller during injection.
        Lazy overlayMapController = DoubleCheck.lazy(overlayMapControllerProvider);
        ActivityComponentImpl overlayMapComponent = this.activityComponent;
        b_2 overlayMapProvider = overlayMapComponent.mapProvider;
        if (overlayMapProvider == null) {
            overlayMapProvider = new ModuleProvider(overlayMapComponent, 86);
            overlayMapComponent.mapProvider = overlayMapProvider;
        }
        Lazy overlayMap = DoubleCheck.lazy(overlayMapProvider);
        // The activity is passed to the overlay as a plain reference, not as a provider or lazy.
        android.support.v7.app.p activity = this.activityComponent.activity;
        ActivityComponentImpl overlayMapEventComponent = this.activityComponent;
        b_2 overlayMapEventProvider = overlayMapEventComponent.mapProvider2;
        if (overlayMapEventProvider == null) {
            overlayMapEventProvider = new ModuleProvider(overlayMapEventComponent, 39);
            overlayMapEventComponent.mapProvider2 = overlayMapEventProvider;
        }
        // Index 39 on mapProvider2 is also used for the fragment's mapEventProvider and the camera
        // preserver below, each through its own Lazy wrapper.
        Lazy overlayMapEvents = DoubleCheck.lazy(overlayMapEventProvider);
        // Server parameters are resolved now, unlike the three lazies, and a null aborts before
        // issueManager is assigned.
        ServerParameters serverParameters = this.activityComponent.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The overlay is stored in issueManager; each injection builds a new one.
        fragment.issueManager = new RoadDirectionalityOverlay(overlayMapController, overlayMap, activity, overlayMapEvents, serverParameters);
        // A fresh view factory instance per injected fragment, with no provider involved.
        fragment.viewFactory = new com.google.android.libraries.curvular.bg();
        ActivityComponentImpl mapEventComponent = this.activityComponent;
        b_2 mapEventSource = mapEventComponent.mapProvider2;
        if (mapEventSource == null) {
            mapEventSource = new ModuleProvider(mapEventComponent, 39);
            mapEventComponent.mapProvider2 = mapEventSource;
        }
        // Each DoubleCheck.lazy call makes a separate wrapper, so this Lazy and the overlay's each
        // cache their own first result.
        fragment.mapEventProvider = DoubleCheck.lazy(mapEventSource);
        ActivityComponentImpl mapControllerComponent = this.activityComponent;
        b_2 mapControllerSource = mapControllerComponent.mapProvider3;
        if (mapControllerSource == null) {
            mapControllerSource = new ModuleProvider(mapControllerComponent, 36);
            mapControllerComponent.mapProvider3 = mapControllerSource;
        }
        fragment.mapControllerProvider = DoubleCheck.lazy(mapControllerSource);
        // The app environment is stored in config without a null check.
        fragment.config = this.activityComponent.getAppEnvironment();
        ActivityComponentImpl cameraMapControllerComponent = this.activityComponent;
        b_2 cameraMapControllerProvider = cameraMapControllerComponent.mapProvider3;
        if (cameraMapControllerProvider == null) {
            cameraMapControllerProvider = new ModuleProvider(cameraMapControllerComponent, 36);
            cameraMapControllerComponent.mapProvider3 = cameraMapControllerProvider;
        }
        Lazy cameraMapController = DoubleCheck.lazy(cameraMapControllerProvider);
        ActivityComponentImpl cameraMapEventComponent = this.activityComponent;
        b_2 cameraMapEventProvider = cameraMapEventComponent.mapProvider2;
        if (cameraMapEventProvider == null) {
            cameraMapEventProvider = new ModuleProvider(cameraMapEventComponent, 39);
            cameraMapEventComponent.mapProvider2 = cameraMapEventProvider;
        }
        // The camera preserver gets its own pair of lazies over the mapProvider3 and mapProvider2
        // providers, so nothing from the map is resolved while injecting.
        fragment.cameraState = new CameraStatePreserver(cameraMapController, DoubleCheck.lazy(cameraMapEventProvider));
        // Each fragment gets a new ViewController of its own as its dialog manager, not one from
        // the component.
        fragment.dialogManager = new ViewController();
        // The reportFactoryProvider field was already filled earlier in this call, so the same
        // LazyProvider with index 10 reaches both ReportMapIssueFactory3 and ReportIssueFactory.
        b_2 issueReportFactoryProvider = this.reportFactoryProvider;
        if (issueReportFactoryProvider == null) {
            issueReportFactoryProvider = new LazyProvider(this, 10);
            this.reportFactoryProvider = issueReportFactoryProvider;
        }
        // The activity provider field is read as is, with no create-and-cache step in this method.
        b_2 activityProvider = this.activityComponent.activityProvider;
        // Same activity field and index 79 as reportMapIssueProvider earlier, here typed as a
        // ReportMapIssueNavigator provider for the issue factory.
        b_2<ReportMapIssueNavigator> navigatorProvider = this.activityComponent.reportMapIssueProvider;
        if (navigatorProvider == null) {
            navigatorProvider = new ModuleProvider(this.activityComponent, 79);
            this.activityComponent.reportMapIssueProvider = navigatorProvider;
        }
        fragment.reportIssueFactory = new ReportIssueFactory(issueReportFactoryProvider, activityProvider, navigatorProvider);
    }

    /**
     * Only stores the component. All providers are created later, on the first call to a that
     * needs them.
     */
    ReportMapIssueFragment7MembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
