/*
 * Fills the fields of a map issue message fragment in one call to a(Object), using values and
 * providers taken from the component given to the constructor. The method casts its argument to
 * the fragment, copies values it gets straight from the parent component after checking each for
 * null, and builds the fragment's report factory, road directionality overlay, camera state
 * preserver and layout factory from providers. Each provider is looked up in a slot on the
 * component, its application component or this injector; an empty slot gets a new provider, which
 * is stored back so later lookups and later injections reuse it. Several providers are wrapped in
 * DoubleCheck lazies, so their values are fetched only when first asked for.
 */
package com.google.android.apps.gmm.base.app;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Injects the dependencies of the map issue message fragment.
 *
 * <p>Providers are created on first use and cached in the component that owns them.
 */
final class ReportMapIssueMembersInjector7 implements dagger.a.b_2 {
    public volatile Provider<com.google.android.apps.gmm.reportmapissue.ui.MapIssueViewHelper> mapIssueViewHelperProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.GmmService netRequest;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> netRequestProvider;
    public volatile Provider<com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2> reportMapIssueFactory2Provider;
    public volatile Provider<com.google.android.apps.gmm.reportmapissue.ui.MapIssueStateHelper> mapIssueStateHelperProvider;
    /**
     * Each private slot below stays null until a() first needs it, then holds a ComponentFactory
     * built with this injector and a fixed index, so every later call reuses that same provider
     * object instead of building a new one.
     */
    private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> addressHandlerFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportRequestFactory> reportRequestFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory> dialogControllerFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader> addressLoaderProvider;
    private volatile Provider<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder> reportStateHolderProvider;
    /**
     * Every lookup in a() goes through this reference or its appComponent, so the injector can
     * only serve the graph it was constructed with.
     */
    public final AppComponent component;

    @Override
    public final void a(Object obj) {
        // A non-fragment argument fails here with ClassCastException; a null argument passes the
        // cast and then fails with NullPointerException at the first field write, after the event
        // logger has already been fetched.
        com.google.android.apps.gmm.reportmapissue.ui.MapIssueMessageFragment mapIssueMessageFragment = (com.google.android.apps.gmm.reportmapissue.ui.MapIssueMessageFragment) obj;
        // A null from a non-nullable component method stops injection with NullPointerException,
        // so fields assigned earlier stay set and every later field stays unassigned.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapIssueMessageFragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = component.mapComponentCache().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so the check above means the fragment always receives a
        // present Optional here.
        mapIssueMessageFragment.optionalMapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapIssueMessageFragment.executor = executor;
        // These two values are assigned without a null check in this method, unlike the component
        // method results around them.
        mapIssueMessageFragment.viewBinder = component.getViewBinder();
        mapIssueMessageFragment.appServices = component.appServices();
        // From here to the factory constructor, the method only gathers providers; their order
        // matches the argument list of ReportMapIssueFactory3, so reordering these lookups is
        // harmless but reordering the arguments is not.
        Provider<com.google.android.apps.gmm.base.views.controller.ViewController> viewControllerProvider = component.getViewProvider();
        ApplicationComponent appComponent = component.appComponent;
        // Slots on the application component get a ScopedProvider bound to that component, while
        // slots on the activity-level component below get a ModuleProvider; the number passed is
        // just the index each provider type is built with and must stay paired with its type.
        Provider serverParametersProvider = appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
        }
        Provider curvularProvider = component.curvularProvider;
        if (curvularProvider == null) {
            curvularProvider = new ModuleProvider<com.google.android.libraries.curvular.Binder2>(component, 99);
            component.curvularProvider = curvularProvider;
        }
        // The local is reloaded from the field before each slot read, so every check sees the
        // application component that the activity component currently holds.
        appComponent = component.appComponent;
        Provider callbackProvider = appComponent.callbackProvider;
        if (callbackProvider == null) {
            callbackProvider = new ScopedProvider<com.google.android.apps.gmm.cache.ClockProvider>(appComponent, 101);
            appComponent.callbackProvider = callbackProvider;
        }
        appComponent = component.appComponent;
        Provider executorsProvider = appComponent.executors;
        if (executorsProvider == null) {
            executorsProvider = new ScopedProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(appComponent, 5);
            appComponent.executors = executorsProvider;
        }
        // These two come from getters with no slot check in this method, so any caching of them
        // happens inside the application component.
        Provider photoHelperProvider = component.appComponent.getPhotoHelperProvider();
        Provider<com.google.android.apps.gmm.photo.media.PhotoManager> photoManagerProvider = component.appComponent.getPhotoServiceProvider();
        Provider viewFactoryProvider = component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ModuleProvider<com.google.android.libraries.curvular.DefaultBase>(component, 22);
            component.viewFactoryProvider = viewFactoryProvider;
        }
        Provider viewBinderProvider = component.viewBinderProvider;
        if (viewBinderProvider == null) {
            viewBinderProvider = new ModuleProvider<com.google.android.libraries.curvular.ViewBinder>(component, 108);
            component.viewBinderProvider = viewBinderProvider;
        }
        Provider navigatorProvider = component.reportMapIssueProvider;
        if (navigatorProvider == null) {
            navigatorProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator>(component, 79);
            component.reportMapIssueProvider = navigatorProvider;
        }
        Provider reportProblemProvider = component.reportProblemProvider;
        if (reportProblemProvider == null) {
            reportProblemProvider = new ModuleProvider<com.google.android.apps.gmm.reportaproblem.common.controller.ReportProblemController>(component, 745);
            component.reportProblemProvider = reportProblemProvider;
        }
        Provider photoCacheProvider = component.photoProvider2;
        if (photoCacheProvider == null) {
            photoCacheProvider = new ModuleProvider<com.google.android.apps.gmm.photo.media.PhotoCache>(component, 55);
            component.photoProvider2 = photoCacheProvider;
        }
        Provider featureProvider = component.getFeatureProvider();
        Provider controllerFactoryProvider = component.mapIssueProvider;
        if (controllerFactoryProvider == null) {
            controllerFactoryProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2>(component, 849);
            component.mapIssueProvider = controllerFactoryProvider;
        }
        appComponent = component.appComponent;
        Provider loginProvider = appComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new ScopedProvider<com.google.android.apps.gmm.login.api.AccountManager2>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
        }
        Provider requestBuilderProvider = component.reportMapIssueProvider2;
        if (requestBuilderProvider == null) {
            requestBuilderProvider = new ModuleProvider<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder>(component, 850);
            component.reportMapIssueProvider2 = requestBuilderProvider;
        }
        // Slots owned by this injector: on the first injection each is created with this as owner,
        // and on a second injection with the same injector all of them are already filled and
        // reused.
        Provider reportStateHolderProvider = this.reportStateHolderProvider;
        if (reportStateHolderProvider == null) {
            reportStateHolderProvider = new ComponentFactory<com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder>(this, 0);
            this.reportStateHolderProvider = reportStateHolderProvider;
        }
        Provider addressLoaderProvider = this.addressLoaderProvider;
        if (addressLoaderProvider == null) {
            addressLoaderProvider = new ComponentFactory<com.google.android.apps.gmm.reportmapissue.ui.AddressLoader>(this, 3);
            this.addressLoaderProvider = addressLoaderProvider;
        }
        Provider hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider;
        if (hoursCardPresenterFactoryProvider == null) {
            hoursCardPresenterFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory>(this, 5);
            this.hoursCardPresenterFactoryProvider = hoursCardPresenterFactoryProvider;
        }
        Provider addressHandlerFactoryProvider = this.addressHandlerFactoryProvider;
        if (addressHandlerFactoryProvider == null) {
            addressHandlerFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory>(this, 6);
            this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
        }
        Provider reportRequestFactoryProvider = this.reportRequestFactoryProvider;
        if (reportRequestFactoryProvider == null) {
            reportRequestFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportRequestFactory>(this, 7);
            this.reportRequestFactoryProvider = reportRequestFactoryProvider;
        }
        Provider mapIssueSubmitterFactoryProvider = this.mapIssueSubmitterFactoryProvider;
        if (mapIssueSubmitterFactoryProvider == null) {
            mapIssueSubmitterFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory>(this, 9);
            this.mapIssueSubmitterFactoryProvider = mapIssueSubmitterFactoryProvider;
        }
        // This slot is filled here on the first call, so the later map controller lookups for the
        // overlay, the fragment and the camera state preserver find it non-null in the same call
        // and share this provider.
        Provider mapControllerProvider = component.mapProvider3;
        if (mapControllerProvider == null) {
            mapControllerProvider = new ModuleProvider<com.google.android.apps.gmm.map.MapController>(component, 36);
            component.mapProvider3 = mapControllerProvider;
        }
        Provider reportFactoryProvider = this.reportFactoryProvider;
        if (reportFactoryProvider == null) {
            reportFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory>(this, 10);
            this.reportFactoryProvider = reportFactoryProvider;
        }
        Provider dialogControllerFactoryProvider = this.dialogControllerFactoryProvider;
        if (dialogControllerFactoryProvider == null) {
            dialogControllerFactoryProvider = new ComponentFactory<com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory>(this, 11);
            this.dialogControllerFactoryProvider = dialogControllerFactoryProvider;
        }
        // Twenty-six providers go into the factory; passing providers rather than values means
        // this line itself asks none of them for a value.
        Provider<Executor> ioExecutorProvider = component.appComponent.getIoExecutorProvider();
        mapIssueMessageFragment.reportMapIssueFactory = new com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory3(viewControllerProvider, serverParametersProvider, curvularProvider, callbackProvider, executorsProvider, photoHelperProvider, photoManagerProvider, viewFactoryProvider, viewBinderProvider,
                navigatorProvider, reportProblemProvider, photoCacheProvider, featureProvider, controllerFactoryProvider, loginProvider,
                requestBuilderProvider, reportStateHolderProvider, addressLoaderProvider, hoursCardPresenterFactoryProvider, addressHandlerFactoryProvider, reportRequestFactoryProvider, mapIssueSubmitterFactoryProvider, mapControllerProvider, reportFactoryProvider,
                dialogControllerFactoryProvider, ioExecutorProvider);
        // The clock is fetched as a value and checked like the other component method results, so
        // a null stops injection before the overlay is built.
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = component.appComponent.parentComponent.clockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapIssueMessageFragment.clockProvider = clockProvider;
        Provider overlayMapControllerProvider = component.mapProvider3;
        if (overlayMapControllerProvider == null) {
            overlayMapControllerProvider = new ModuleProvider<>(component, 36);
            component.mapProvider3 = overlayMapControllerProvider;
        }
        // DoubleCheck.lazy memoizes the first get() of the wrapped provider; each Lazy built in
        // this method is a separate wrapper, so the overlay, the fragment and the camera state
        // preserver each hold their own Lazy even where they share one provider.
        Lazy overlayMapController = DoubleCheck.lazy(overlayMapControllerProvider);
        Provider overlayMapProvider = component.mapProvider;
        if (overlayMapProvider == null) {
            overlayMapProvider = new ModuleProvider<>(component, 86);
            component.mapProvider = overlayMapProvider;
        }
        Lazy overlayMap = DoubleCheck.lazy(overlayMapProvider);
        // The activity is read straight from the component with no null check before it reaches
        // the overlay.
        android.support.v7.app.p activity = component.activity;
        Provider overlayMapProvider2 = component.mapProvider2;
        if (overlayMapProvider2 == null) {
            overlayMapProvider2 = new ModuleProvider<>(component, 39);
            component.mapProvider2 = overlayMapProvider2;
        }
        Lazy overlayMap2 = DoubleCheck.lazy(overlayMapProvider2);
        // Server parameters are taken here as a value for the overlay, while the report factory
        // above received the provider from the application component slot.
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component.appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        mapIssueMessageFragment.roadDirectionalityOverlay = new com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay(overlayMapController, overlayMap, activity, overlayMap2, serverParameters);
        // Created with new rather than taken from the component, so each injection gives the
        // fragment a fresh ViewBinder, separate from the one assigned from getViewBinder().
        mapIssueMessageFragment.defaultViewBinder = new com.google.android.libraries.curvular.ViewBinder();
        // By this point the same slot was already filled for the overlay, so this lookup normally
        // reads that existing provider.
        Provider fragmentMapProvider2 = component.mapProvider2;
        if (fragmentMapProvider2 == null) {
            fragmentMapProvider2 = new ModuleProvider<>(component, 39);
            component.mapProvider2 = fragmentMapProvider2;
        }
        // The fragment gets lazies over the map provider and the map controller provider rather
        // than the objects, so neither is fetched during injection.
        mapIssueMessageFragment.lazyMap = DoubleCheck.lazy(fragmentMapProvider2);
        Provider fragmentMapControllerProvider = component.mapProvider3;
        if (fragmentMapControllerProvider == null) {
            fragmentMapControllerProvider = new ModuleProvider<>(component, 36);
            component.mapProvider3 = fragmentMapControllerProvider;
        }
        mapIssueMessageFragment.lazyMapController = DoubleCheck.lazy(fragmentMapControllerProvider);
        // The fragment helper is assigned as returned, with no null check in this method.
        mapIssueMessageFragment.fragmentHelper = component.getFragmentHelper();
        // As with the overlay above, the camera state preserver gets its own pair of lazies over
        // the shared map controller and map providers.
        Provider cameraMapControllerProvider = component.mapProvider3;
        if (cameraMapControllerProvider == null) {
            cameraMapControllerProvider = new ModuleProvider<>(component, 36);
            component.mapProvider3 = cameraMapControllerProvider;
        }
        Lazy cameraMapController = DoubleCheck.lazy(cameraMapControllerProvider);
        Provider cameraMapProvider2 = component.mapProvider2;
        if (cameraMapProvider2 == null) {
            cameraMapProvider2 = new ModuleProvider<>(component, 39);
            component.mapProvider2 = cameraMapProvider2;
        }
        Lazy cameraMap2 = DoubleCheck.lazy(cameraMapProvider2);
        mapIssueMessageFragment.cameraStatePreserver = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(cameraMapController, cameraMap2);
        // This is the same slot already filled by the earlier view factory lookup in this call, so
        // the layout factory and the report factory receive the same provider object.
        Provider<com.google.android.libraries.curvular.DefaultBase> layoutViewFactoryProvider = component.viewFactoryProvider;
        if (layoutViewFactoryProvider == null) {
            layoutViewFactoryProvider = new ModuleProvider<>(component, 22);
            component.viewFactoryProvider = (Provider) layoutViewFactoryProvider;
        }
        // Unlike the other slots, this one has no fallback, so whatever it holds, null included,
        // goes to the layout factory unchanged.
        Provider bindingProvider = component.bindingProvider;
        mapIssueMessageFragment.layoutFactory = new com.google.android.apps.gmm.reportmapissue.ui.MapIssueLayoutFactory(layoutViewFactoryProvider, bindingProvider);
    }

    /**
     * The only state set at construction; every provider slot of this injector starts null and is
     * filled by a().
     */
    ReportMapIssueMembersInjector7(AppComponent appComponent) {
        component = appComponent;
    }
}
