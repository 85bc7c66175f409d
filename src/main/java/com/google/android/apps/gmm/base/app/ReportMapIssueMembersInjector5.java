/*
 * Fills the injected fields of a ReportMapIssueFragment4 from one activity component. inject()
 * reads single objects from the app's parent component and null-checks them, then builds or reuses
 * the providers that the fragment's two factories need. Providers shared across injections are
 * stored on the activity or app component. The report state, address, hours, submitter, report and
 * dialog providers are kept in this injector's own fields through its private accessors. Providers
 * rather than objects go to ReportMapIssueFactory3 and ReportMapIssueFactory5, so those objects
 * are made only when asked for. Map dependencies are wrapped with DoubleCheck.lazy, so each
 * wrapper fetches its value at most once.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportProblemHelper;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.location.MapIssueLocationHelper;
import com.google.android.apps.gmm.reportmapissue.ui.AddressHelper;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.DirectionalityHintFactory;
import com.google.android.apps.gmm.reportmapissue.ui.HoursHelper;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFactory;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueViewFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory3;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory5;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment4;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * ReportMapIssueSubcomponentBuilder.build() makes a new instance on each call, so the providers
 * cached in the private fields below belong to one injector, not to the activity.
 */
final class ReportMapIssueMembersInjector5 implements AndroidInjector {
    public volatile Provider<AddressHelper>                            addressHelperProvider;
    public volatile Provider<ReportMapIssueFactory2>                   factory2Provider;
    public volatile GmmService                                         gmmService;
    public volatile Provider<GmmService>                               gmmServiceProvider;
    public volatile Provider<DirectionalityHintFactory>                directionalityHintFactoryProvider;
    public volatile Provider<MapIssueFactory>                          mapIssueFactoryProvider;
    public volatile Provider<MapIssueViewFactory>                      mapIssueViewFactoryProvider;
    /**
     * Source of every shared provider, and the route to the app component and its parent.
     */
    public final    ActivityComponentImpl                              component;
    /**
     * Each private provider field starts null and is set by its accessor on first use; volatile
     * makes the stored provider visible to other threads without a lock.
     */
    private volatile Provider<AddressHandlerFactory>                   addressHandlerFactoryProvider;
    private volatile Provider<ReportProblemHelper>                     helperFactoryProvider;
    private volatile Provider<MapIssueSubmitterFactory>                submitterFactoryProvider;
    private volatile Provider<DialogControllerFactory>                 dialogControllerFactoryProvider;
    private volatile Provider<HoursCardPresenterFactory>               hoursCardPresenterFactoryProvider;
    private volatile Provider<ReportFactory>                           reportFactoryProvider;
    private volatile Provider<AddressLoader>                           addressLoaderProvider;
    private volatile Provider<HoursHelper>                             hoursHelperProvider;
    private volatile Provider<ReportStateHolder>                       reportStateHolderProvider;

    ReportMapIssueMembersInjector5(final ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        // Passing anything other than a ReportMapIssueFragment4 fails this cast with
        // ClassCastException.
        final ReportMapIssueFragment4 reportMapIssueFragment = (ReportMapIssueFragment4) o;
        final EventLogger assistantManager = this.component.appComponent.parentComponent.getAssistantManager();
        // Each parent getter is checked before assignment, so a null ends injection with a
        // NullPointerException; fields assigned before that point stay set.
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.eventLogger = assistantManager;
        final MapController mapController = this.component.mapComponentCache().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // mapController was checked above, so Optional.of always gets a value and the fragment
        // holds a present Optional.
        reportMapIssueFragment.mapControllerHolder = com.google.common.base.Optional.of(mapController);
        // The fragment gets the executor object itself, not a provider for it.
        final Executor backgroundExecutor2 = this.component.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.executor = backgroundExecutor2;
        // getViewBinder() and appServices() are assigned without a null check.
        reportMapIssueFragment.viewRenderer = this.component.getViewBinder();
        reportMapIssueFragment.screenManager = this.component.appServices();
        // Shared providers are created on first use and cached on the owning component.
        final AppComponentImpl appComponent = this.component.appComponent;
        // Providers held on appComponent are reused by injections from any activity component of
        // that app; those on this.component are reused only by this activity. Each number selects
        // a binding inside the switching provider and must stay as written.
        Provider connectivityMonitorProvider = appComponent.connectivityMonitorProvider;
        if (connectivityMonitorProvider == null) {
            connectivityMonitorProvider = new ApplicationSwitchingProvider<>(appComponent, 72);
            appComponent.connectivityMonitorProvider = connectivityMonitorProvider;
        }
        Provider curvularProvider = this.component.curvularProvider;
        if (curvularProvider == null) {
            curvularProvider = new SwitchingProvider43<>(this.component, 99);
            this.component.curvularProvider = curvularProvider;
        }
        Provider callbackProvider = appComponent.callbackProvider;
        if (callbackProvider == null) {
            callbackProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
            appComponent.callbackProvider = callbackProvider;
        }
        Provider executorsProvider = appComponent.executorsProvider;
        if (executorsProvider == null) {
            executorsProvider = new ApplicationSwitchingProvider<>(appComponent, 5);
            appComponent.executorsProvider = executorsProvider;
        }
        Provider viewFactoryProvider = this.component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider43<>(this.component, 22);
            this.component.viewFactoryProvider = viewFactoryProvider;
        }
        Provider curvularHelperProvider = this.component.curvularHelperProvider;
        if (curvularHelperProvider == null) {
            curvularHelperProvider = new SwitchingProvider43<>(this.component, 108);
            this.component.curvularHelperProvider = curvularHelperProvider;
        }
        Provider reportMapIssueNavigatorProvider = this.component.reportMapIssueNavigatorProvider;
        if (reportMapIssueNavigatorProvider == null) {
            reportMapIssueNavigatorProvider = new SwitchingProvider43<>(this.component, 79);
            this.component.reportMapIssueNavigatorProvider = reportMapIssueNavigatorProvider;
        }
        Provider reportProblemFlowProvider = this.component.reportProblemFlowProvider;
        if (reportProblemFlowProvider == null) {
            reportProblemFlowProvider = new SwitchingProvider43<>(this.component, 745);
            this.component.reportProblemFlowProvider = reportProblemFlowProvider;
        }
        Provider photoProvider2 = this.component.photoProvider2;
        if (photoProvider2 == null) {
            photoProvider2 = new SwitchingProvider43<>(this.component, 55);
            this.component.photoProvider2 = photoProvider2;
        }
        Provider mapIssueControllerFactory2Provider = this.component.mapIssueControllerFactory2Provider;
        if (mapIssueControllerFactory2Provider == null) {
            mapIssueControllerFactory2Provider = new SwitchingProvider43<>(this.component, 849);
            this.component.mapIssueControllerFactory2Provider = mapIssueControllerFactory2Provider;
        }
        Provider loginProvider = appComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new ApplicationSwitchingProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
        }
        Provider mapIssueRequestBuilderProvider = this.component.mapIssueRequestBuilderProvider;
        if (mapIssueRequestBuilderProvider == null) {
            mapIssueRequestBuilderProvider = new SwitchingProvider43<>(this.component, 850);
            this.component.mapIssueRequestBuilderProvider = mapIssueRequestBuilderProvider;
        }
        // The map controller provider is filled here, so the repeated look-ups further down in
        // this call find it set and reuse it.
        Provider mapControllerProvider = this.component.mapControllerProvider;
        if (mapControllerProvider == null) {
            mapControllerProvider = new SwitchingProvider43<>(this.component, 36);
            this.component.mapControllerProvider = mapControllerProvider;
        }
        // The constructor takes 26 arguments, many of them raw Provider, so the compiler cannot
        // catch two swapped ones; the order must match ReportMapIssueFactory3's parameters
        // exactly. The private accessor calls create this injector's own providers if they do not
        // exist yet.
        reportMapIssueFragment.controllerFactory = new ReportMapIssueFactory3(this.component.getViewProvider(), connectivityMonitorProvider, curvularProvider, callbackProvider, executorsProvider, appComponent.getPhotoHelperProvider(), appComponent.getPhotoServiceProvider(), viewFactoryProvider, curvularHelperProvider, reportMapIssueNavigatorProvider, reportProblemFlowProvider, photoProvider2, this.component.getFeatureProvider(), mapIssueControllerFactory2Provider, loginProvider, mapIssueRequestBuilderProvider, this.reportStateHolderProvider(), this.addressLoaderProvider(), this.hoursCardPresenterFactoryProvider(), this.addressHandlerFactoryProvider(), this.reportProblemHelperFactoryProvider(), this.mapIssueSubmitterFactoryProvider(), mapControllerProvider, this.reportFactoryProvider(), this.dialogControllerFactoryProvider(), appComponent.getIoExecutorProvider());
        // As typed here, getAccountManager() supplies the ClockProvider that the fragment stores.
        final ClockProvider accountManager = this.component.appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.clockProvider = accountManager;
        Provider mapControllerProvider2 = this.component.mapControllerProvider;
        if (mapControllerProvider2 == null) {
            mapControllerProvider2 = new SwitchingProvider43<>(this.component, 36);
            this.component.mapControllerProvider = mapControllerProvider2;
        }
        // Each DoubleCheck.lazy call makes a separate Lazy, so mapControllerLazy,
        // lazyMapController and cameraMapController each call the shared provider at most once, on
        // their own first get().
        final Lazy mapControllerLazy = DoubleCheck.lazy(mapControllerProvider2);
        Provider mapControlsProvider = this.component.mapControlsProvider;
        if (mapControlsProvider == null) {
            mapControlsProvider = new SwitchingProvider43<>(this.component, 86);
            this.component.mapControlsProvider = mapControlsProvider;
        }
        final Lazy mapControlsLazy = DoubleCheck.lazy(mapControlsProvider);
        // The activity is passed directly, not through a provider, so the location helper is bound
        // to this activity instance.
        final android.support.v7.app.p activity = this.component.activity;
        Provider mapEventProvider = this.component.mapEventProvider;
        if (mapEventProvider == null) {
            mapEventProvider = new SwitchingProvider43<>(this.component, 39);
            this.component.mapEventProvider = mapEventProvider;
        }
        final Lazy mapEventLazy = DoubleCheck.lazy(mapEventProvider);
        // The monitor itself is fetched here, while ReportMapIssueFactory3 above received the app
        // component's connectivity monitor provider instead.
        final ConnectivityMonitor connectivityMonitor = this.component.appComponent.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.locationHelper = new MapIssueLocationHelper(mapControllerLazy, mapControlsLazy, activity, mapEventLazy, connectivityMonitor);
        reportMapIssueFragment.curvularHelper = new com.google.android.libraries.curvular.bg();
        // mapEventProvider was already set earlier in this call, so this check finds the field
        // filled and reuses it.
        Provider mapEventProvider2 = this.component.mapEventProvider;
        if (mapEventProvider2 == null) {
            mapEventProvider2 = new SwitchingProvider43<>(this.component, 39);
            this.component.mapEventProvider = mapEventProvider2;
        }
        // lazyMapEvents and lazyMapController are stored on the fragment; their look-ups run on
        // the fragment's first get(), not during inject().
        reportMapIssueFragment.lazyMapEvents = DoubleCheck.lazy(mapEventProvider2);
        Provider mapControllerProvider3 = this.component.mapControllerProvider;
        if (mapControllerProvider3 == null) {
            mapControllerProvider3 = new SwitchingProvider43<>(this.component, 36);
            this.component.mapControllerProvider = mapControllerProvider3;
        }
        reportMapIssueFragment.lazyMapController = DoubleCheck.lazy(mapControllerProvider3);
        // reportingSession() and reportMapIssueManager() come straight from the activity
        // component, without a null check.
        reportMapIssueFragment.reportingSession = this.component.reportingSession();
        Provider mapControllerProvider4 = this.component.mapControllerProvider;
        if (mapControllerProvider4 == null) {
            mapControllerProvider4 = new SwitchingProvider43<>(this.component, 36);
            this.component.mapControllerProvider = mapControllerProvider4;
        }
        final Lazy cameraMapController = DoubleCheck.lazy(mapControllerProvider4);
        Provider mapEventProvider3 = this.component.mapEventProvider;
        if (mapEventProvider3 == null) {
            mapEventProvider3 = new SwitchingProvider43<>(this.component, 39);
            this.component.mapEventProvider = mapEventProvider3;
        }
        final Lazy cameraMapEvents = DoubleCheck.lazy(mapEventProvider3);
        // CameraStatePreserver gets its own pair of Lazy wrappers, separate from the location
        // helper's, over the same shared providers.
        reportMapIssueFragment.cameraState = new CameraStatePreserver(cameraMapController, cameraMapEvents);
        reportMapIssueFragment.reportManager = this.component.reportMapIssueManager();
        // A new ViewController is made for each injection and is not shared.
        reportMapIssueFragment.viewManager = new ViewController();
        // reportStateHolders is the same provider object that was passed to ReportMapIssueFactory3
        // above, because the accessor returns its cached field on this second call.
        final Provider<DirectionalityHintFactory> directionalityHints = this.directionalityHintFactoryProvider();
        final Provider<HoursHelper> hoursHelpers = this.hoursHelperProvider();
        final Provider<ReportStateHolder> reportStateHolders = this.reportStateHolderProvider();
        Provider viewFactoryProvider2 = this.component.viewFactoryProvider;
        if (viewFactoryProvider2 == null) {
            viewFactoryProvider2 = new SwitchingProvider43<>(this.component, 22);
            this.component.viewFactoryProvider = viewFactoryProvider2;
        }
        Provider reportMapIssueNavigatorProvider2 = this.component.reportMapIssueNavigatorProvider;
        if (reportMapIssueNavigatorProvider2 == null) {
            reportMapIssueNavigatorProvider2 = new SwitchingProvider43<>(this.component, 79);
            this.component.reportMapIssueNavigatorProvider = reportMapIssueNavigatorProvider2;
        }
        // activityProvider is read from the component field as it is, with no null check and no
        // lazy creation.
        reportMapIssueFragment.factory = new ReportMapIssueFactory5(directionalityHints, hoursHelpers, reportStateHolders, viewFactoryProvider2, reportMapIssueNavigatorProvider2, this.component.activityProvider);
    }

    /**
     * Pattern shared by every private accessor: read the volatile field once into a local, create
     * a SwitchingProvider19 bound to this injector with a fixed index if the local is null, store
     * it, and return the local. For example, the first call stores a provider with index 0, and
     * each later call returns that same object.
     */
    private Provider<ReportStateHolder> reportStateHolderProvider() {
        Provider<ReportStateHolder> reportStateHolderProvider;
        if ((reportStateHolderProvider = this.reportStateHolderProvider) == null) {
            reportStateHolderProvider = new SwitchingProvider19<ReportStateHolder>(this, 0);
            this.reportStateHolderProvider = reportStateHolderProvider;
        }
        return reportStateHolderProvider;
    }

    /**
     * Nothing ties the type argument to the index, so index 3 must stay paired with AddressLoader
     * by hand.
     */
    private Provider<AddressLoader> addressLoaderProvider() {
        Provider<AddressLoader> addressLoaderProvider;
        if ((addressLoaderProvider = this.addressLoaderProvider) == null) {
            addressLoaderProvider = new SwitchingProvider19<AddressLoader>(this, 3);
            this.addressLoaderProvider = addressLoaderProvider;
        }
        return addressLoaderProvider;
    }

    private Provider<HoursCardPresenterFactory> hoursCardPresenterFactoryProvider() {
        Provider<HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
        if ((hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider) == null) {
            hoursCardPresenterFactoryProvider = new SwitchingProvider19<HoursCardPresenterFactory>(this, 5);
            this.hoursCardPresenterFactoryProvider = hoursCardPresenterFactoryProvider;
        }
        return hoursCardPresenterFactoryProvider;
    }

    private Provider<AddressHandlerFactory> addressHandlerFactoryProvider() {
        Provider<AddressHandlerFactory> addressHandlerFactoryProvider;
        if ((addressHandlerFactoryProvider = this.addressHandlerFactoryProvider) == null) {
            addressHandlerFactoryProvider = new SwitchingProvider19<AddressHandlerFactory>(this, 6);
            this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
        }
        return addressHandlerFactoryProvider;
    }

    /**
     * Stored in helperFactoryProvider and typed ReportProblemHelper, with index 7.
     */
    private Provider<ReportProblemHelper> reportProblemHelperFactoryProvider() {
        Provider<ReportProblemHelper> helperFactoryProvider;
        if ((helperFactoryProvider = this.helperFactoryProvider) == null) {
            helperFactoryProvider = new SwitchingProvider19<ReportProblemHelper>(this, 7);
            this.helperFactoryProvider = helperFactoryProvider;
        }
        return helperFactoryProvider;
    }

    /**
     * Indexes in use here are 0, 3, 5, 6, 7, 9, 10, 11, 12 and 13; a new accessor needs an index
     * that SwitchingProvider19 handles.
     */
    private Provider<MapIssueSubmitterFactory> mapIssueSubmitterFactoryProvider() {
        Provider<MapIssueSubmitterFactory> submitterFactoryProvider;
        if ((submitterFactoryProvider = this.submitterFactoryProvider) == null) {
            submitterFactoryProvider = new SwitchingProvider19<MapIssueSubmitterFactory>(this, 9);
            this.submitterFactoryProvider = submitterFactoryProvider;
        }
        return submitterFactoryProvider;
    }

    private Provider<ReportFactory> reportFactoryProvider() {
        Provider<ReportFactory> reportFactoryProvider;
        if ((reportFactoryProvider = this.reportFactoryProvider) == null) {
            reportFactoryProvider = new SwitchingProvider19<ReportFactory>(this, 10);
            this.reportFactoryProvider = reportFactoryProvider;
        }
        return reportFactoryProvider;
    }

    private Provider<DialogControllerFactory> dialogControllerFactoryProvider() {
        Provider<DialogControllerFactory> dialogControllerFactoryProvider;
        if ((dialogControllerFactoryProvider = this.dialogControllerFactoryProvider) == null) {
            dialogControllerFactoryProvider = new SwitchingProvider19<DialogControllerFactory>(this, 11);
            this.dialogControllerFactoryProvider = dialogControllerFactoryProvider;
        }
        return dialogControllerFactoryProvider;
    }

    /**
     * In this class, used only for the ReportMapIssueFactory5 step of inject().
     */
    private Provider<DirectionalityHintFactory> directionalityHintFactoryProvider() {
        Provider<DirectionalityHintFactory> directionalityHintFactoryProvider;
        if ((directionalityHintFactoryProvider = this.directionalityHintFactoryProvider) == null) {
            directionalityHintFactoryProvider = new SwitchingProvider19<DirectionalityHintFactory>(this, 12);
            this.directionalityHintFactoryProvider = directionalityHintFactoryProvider;
        }
        return directionalityHintFactoryProvider;
    }

    /**
     * Like the directionality accessor, used only when building ReportMapIssueFactory5.
     */
    private Provider<HoursHelper> hoursHelperProvider() {
        Provider<HoursHelper> hoursHelperProvider;
        if ((hoursHelperProvider = this.hoursHelperProvider) == null) {
            hoursHelperProvider = new SwitchingProvider19<HoursHelper>(this, 13);
            this.hoursHelperProvider = hoursHelperProvider;
        }
        return hoursHelperProvider;
    }
}
