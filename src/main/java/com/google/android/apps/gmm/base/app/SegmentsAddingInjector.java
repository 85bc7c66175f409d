/*
 * Wires a SegmentAddingController's fields from an ActivityComponentImpl and its nested app and
 * parent components. inject fills each field in turn, mostly from component getters checked for
 * null. It also builds helper objects such as SheetExpander, PeekViewAnimatorFactory,
 * SegmentAddingFactory and TimelineMenuBuilder on the spot. Providers needed more than once are
 * created lazily and cached, either on the activity component or in this injector's own volatile
 * fields, so later injections reuse them. getLocationHistoryModel builds the FloatingPinController
 * once per injector; the controller and, through SwitchingProvider25 id 0, the
 * SegmentAddingFactory both receive that same instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.map.FloatingPinController;
import com.google.android.apps.gmm.mapsactivity.floatingpin.FloatingPinSheet;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryRequester;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryContext;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentNetworkHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding.SegmentAddingController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding.SegmentAddingFactory;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.timeline.SheetExpander;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper;
import com.google.android.apps.gmm.mapsactivity.views.PeekViewAnimatorFactory;
import com.google.android.apps.gmm.mapsactivity.views.SlideTranslator;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsActivitiesTimelineSegmentRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Each instance is bound to one activity component, and every cached provider and the memoized
 * controller below last as long as this injector.
 */
final class SegmentsAddingInjector implements AndroidInjector {
    /**
     * Cached SwitchingProvider25 with id 0. Like the other provider fields below, it stays null
     * until inject first needs it and is then reused by later injections.
     */
    private volatile Provider<FloatingPinController> locationHistoryModel;
    /**
     * Cached id 1 provider, which builds a new VisitFetcher on each call.
     */
    private volatile Provider<VisitFetcher> location;
    /**
     * Cached id 2 provider, which builds a new TimelinePolylineFactory on each call.
     */
    private volatile Provider<TimelinePolylineFactory> application;
    /**
     * Timeline segment RPC client. SwitchingProvider25 id 3 creates it on first use, and every
     * SegmentNetworkHolder it later produces wraps this same client.
     */
    public volatile MapsActivitiesTimelineSegmentRpc networkClient;
    /**
     * Cached id 3 provider.
     */
    private volatile Provider<SegmentNetworkHolder> networkClient1;
    /**
     * Cached id 4 provider, which builds a new LocationHistoryRequests on each call.
     */
    private volatile Provider<LocationHistoryRequests> segmentStore;
    /**
     * Holds a MemoizedSentinel until getLocationHistoryModel stores the built
     * FloatingPinController here. The sentinel is also the monitor locked while the controller is
     * built.
     */
    private volatile Object instanceLock;
    /**
     * Supplies nearly every dependency; its appComponent and that component's parentComponent
     * provide the app-wide objects.
     */
    public final ActivityComponentImpl appComponent;
    
    
    SegmentsAddingInjector(final ActivityComponentImpl availComponent) {
        super();
        // Starting with the sentinel marks the controller as not yet built.
        this.instanceLock = new MemoizedSentinel();
        this.appComponent = availComponent;
    }
    
    // Creates the FloatingPinController once and memoizes it in instanceLock (double-checked).
    final FloatingPinController getLocationHistoryModel() {
        // Reading the volatile field once lets the fast path skip locking after the controller
        // exists.
        final Object current = this.instanceLock;
        Object locationHistoryModel;
        if (current instanceof MemoizedSentinel) {
            synchronized (current) {
                // Re-read under the lock, because another thread may have finished building while
                // this one waited.
                locationHistoryModel = this.instanceLock;
                if (locationHistoryModel instanceof MemoizedSentinel) {
                    final ActivityComponentImpl activityComponent = this.appComponent;
                    // A provider missing from the activity component is created with an id and
                    // stored back, so every later caller shares it. The map controller, marker
                    // manager and layout bounds providers below follow the same pattern.
                    Provider<SheetPositionHelper> sheetPositionHelperProvider = activityComponent.sheetPositionHelperProvider;
                    if (sheetPositionHelperProvider == null) {
                        sheetPositionHelperProvider = new ActivitySwitchingProvider<>(activityComponent, 752);
                        activityComponent.sheetPositionHelperProvider = (Provider) sheetPositionHelperProvider;
                    }
                    // The sheet receives the helper provider rather than an instance, so the sheet
                    // decides when the helper is resolved.
                    final FloatingPinSheet floatingPinSheet = new FloatingPinSheet(activityComponent.activity, sheetPositionHelperProvider);
                    Provider mapControllerProvider = this.appComponent.mapControllerProvider;
                    if (mapControllerProvider == null) {
                        mapControllerProvider = new ActivitySwitchingProvider<MapController>(this.appComponent, 36);
                        this.appComponent.mapControllerProvider = mapControllerProvider;
                    }
                    Provider markerManagerProvider = this.appComponent.markerManagerProvider;
                    if (markerManagerProvider == null) {
                        markerManagerProvider = new ActivitySwitchingProvider<MarkerManager>(this.appComponent, 86);
                        this.appComponent.markerManagerProvider = markerManagerProvider;
                    }
                    Provider layoutBoundsProviderProvider = this.appComponent.layoutBoundsProviderProvider;
                    if (layoutBoundsProviderProvider == null) {
                        layoutBoundsProviderProvider = new ActivitySwitchingProvider<LayoutBoundsProvider>(this.appComponent, 125);
                        this.appComponent.layoutBoundsProviderProvider = layoutBoundsProviderProvider;
                    }
                    locationHistoryModel = new FloatingPinController(activityComponent.activity, floatingPinSheet, mapControllerProvider, markerManagerProvider, layoutBoundsProviderProvider);
                    // reentrantCheck returns the new controller, or fails if a reentrant call from
                    // the constructors above already stored a different one. Replacing the
                    // sentinel sends later calls down the fast path.
                    this.instanceLock = DoubleCheck.reentrantCheck(this.instanceLock, locationHistoryModel);
                }
            }
        } else {
            locationHistoryModel = current;
        }
        return (FloatingPinController)locationHistoryModel;
    }
    
    @Override
    public final void inject(final Object o) {
        // Any other object type makes this cast throw ClassCastException before any field is set.
        final SegmentAddingController segmentAddingController = (SegmentAddingController)o;
        // Each getter that must not return null is checked, and a NullPointerException with this
        // message aborts injection with the earlier fields already assigned.
        final EventLogger assistantManager = this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.eventLogger = assistantManager;
        final MapController mapController = this.appComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of rejects null, so the check above must run first. The same controller is
        // fetched again later for the plain mapController field.
        segmentAddingController.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        final Executor backgroundExecutor2 = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.executor = backgroundExecutor2;
        final EventBus threadManager = this.appComponent.appComponent.parentComponent.getThreadManager();
        if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.eventBus = threadManager;
        final TimelineActionListener service = this.appComponent.getServiceMap().getService(TimelineActionListener.class);
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        segmentAddingController.timelineActionListener = service;
        final ClockProvider accountManager = this.appComponent.appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A fresh LocationHistoryContext wraps the ClockProvider on every injection. The same
        // getter is called again below to fill clockProvider.
        segmentAddingController.locationHistoryContext = new LocationHistoryContext(accountManager);
        // DoubleCheck.lazy wraps a provider so that the first get() fetches the value and the Lazy
        // keeps it. SheetExpander therefore resolves the view provider and sheet helper only when
        // it uses them.
        final Lazy asyncViewProvider = DoubleCheck.lazy(this.appComponent.provideAsyncViewProvider());
        Provider sheetHelperProvider = this.appComponent.sheetPositionHelperProvider;
        if (sheetHelperProvider == null) {
            sheetHelperProvider = new ActivitySwitchingProvider<SheetPositionHelper>(this.appComponent, 752);
            this.appComponent.sheetPositionHelperProvider = sheetHelperProvider;
        }
        segmentAddingController.sheetExpander = new SheetExpander(this.appComponent.activity, asyncViewProvider, DoubleCheck.lazy(sheetHelperProvider));
        final Clock timeSource = this.appComponent.appComponent.parentComponent.getTimeSource();
        if (timeSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.clock = timeSource;
        // These two values come straight from the app component without null checks, so a null
        // passes through to the controller.
        segmentAddingController.mapsActivityManager = this.appComponent.appComponent.getMapsActivityManager2();
        segmentAddingController.mapsActivityTarget = this.appComponent.appComponent.getMapsActivityTarget();
        // SwitchingProvider25 id 0 later hands this same memoized instance to
        // SegmentAddingFactory, so the controller and the factory share one FloatingPinController.
        segmentAddingController.floatingPinController = this.getLocationHistoryModel();
        // The FragmentStack is created once per activity component and reused by every injection.
        if (this.appComponent.fragmentFactory == null) {
            this.appComponent.fragmentFactory = new FragmentStack(this.appComponent.activity);
        }
        segmentAddingController.fragmentStack = this.appComponent.fragmentFactory;
        final ClockProvider accountManager2 = this.appComponent.appComponent.parentComponent.getAccountManager();
        if (accountManager2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.clockProvider = accountManager2;
        final Provider activityProvider = this.appComponent.activityProvider;
        Provider peekSheetHelperProvider = this.appComponent.sheetPositionHelperProvider;
        if (peekSheetHelperProvider == null) {
            peekSheetHelperProvider = new ActivitySwitchingProvider<SheetPositionHelper>(this.appComponent, 752);
            this.appComponent.sheetPositionHelperProvider = peekSheetHelperProvider;
        }
        Provider<Binder2> binderProvider = this.appComponent.binderProvider;
        if (binderProvider == null) {
            binderProvider = new ActivitySwitchingProvider<>(this.appComponent, 99);
            this.appComponent.binderProvider = (Provider) binderProvider;
        }
        // PeekViewAnimatorFactory receives only providers, so it resolves the activity, sheet
        // helper and binder itself when needed.
        segmentAddingController.peekViewAnimatorFactory = new PeekViewAnimatorFactory(activityProvider, peekSheetHelperProvider, binderProvider);
        segmentAddingController.mapsActivityController = this.appComponent.provideMapsActivityController();
        final Provider factoryActivityProvider = this.appComponent.activityProvider;
        final Provider<MapsActivityManager> mapsActivityProvider = this.appComponent.appComponent.mapsActivityProvider();
        // The five SwitchingProvider25 providers use ids 0 to 4, matching the cases of
        // SwitchingProvider25.a. Each is cached in this injector, so repeated injections reuse the
        // same provider objects.
        Provider<FloatingPinController> floatingPinProvider = this.locationHistoryModel;
        if (floatingPinProvider == null) {
            floatingPinProvider = new SwitchingProvider25<>(this, 0);
            this.locationHistoryModel = floatingPinProvider;
        }
        Provider<VisitFetcher> visitFetcherProvider = this.location;
        if (visitFetcherProvider == null) {
            visitFetcherProvider = new SwitchingProvider25<>(this, 1);
            this.location = visitFetcherProvider;
        }
        Provider<TimelinePolylineFactory> polylineFactoryProvider = this.application;
        if (polylineFactoryProvider == null) {
            polylineFactoryProvider = new SwitchingProvider25<>(this, 2);
            this.application = polylineFactoryProvider;
        }
        Provider<SegmentNetworkHolder> networkHolderProvider = this.networkClient1;
        if (networkHolderProvider == null) {
            networkHolderProvider = new SwitchingProvider25<>(this, 3);
            this.networkClient1 = networkHolderProvider;
        }
        Provider<LocationHistoryRequests> requestsProvider = this.segmentStore;
        if (requestsProvider == null) {
            requestsProvider = new SwitchingProvider25<>(this, 4);
            this.segmentStore = requestsProvider;
        }
        Provider historyRequesterProvider = this.appComponent.historyRequesterProvider;
        if (historyRequesterProvider == null) {
            historyRequesterProvider = new ActivitySwitchingProvider<HistoryRequester>(this.appComponent, 835);
            this.appComponent.historyRequesterProvider = historyRequesterProvider;
        }
        // The constructor takes its providers in a fixed order: activity, maps activity manager,
        // floating pin, visit fetcher, polyline factory, network holder, requests, then history
        // requester.
        segmentAddingController.segmentAddingFactory = new SegmentAddingFactory(factoryActivityProvider, mapsActivityProvider, floatingPinProvider, visitFetcherProvider, polylineFactoryProvider, networkHolderProvider, requestsProvider, historyRequesterProvider);
        // The activity must be a BaseFragmentActivity for TimelineMenuBuilder; any other type
        // throws ClassCastException here.
        final BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.appComponent.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The menu builder looks up the listener, clock and preference store again instead of
        // reusing the values assigned above, and each lookup gets its own null check.
        final TimelineActionListener service2 = this.appComponent.getServiceMap().getService(TimelineActionListener.class);
        if (service2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final Clock timeSource2 = this.appComponent.appComponent.parentComponent.getTimeSource();
        if (timeSource2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The feedbackManager2 and getSettingsManager results are passed on without null checks.
        final FeedbackManager feedbackManager2 = this.appComponent.feedbackManager2();
        final TimelineShortcutHelper timelineShortcutHelper = new TimelineShortcutHelper(this.appComponent.activity);
        final PreferenceStore preferenceStore = this.appComponent.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segmentAddingController.menuBuilder = new TimelineMenuBuilder(baseFragmentActivity, service2, timeSource2, feedbackManager2, timelineShortcutHelper, preferenceStore, this.appComponent.appComponent.getSettingsManager());
        segmentAddingController.viewBinder = this.appComponent.getViewBinder();
        segmentAddingController.appServices = this.appComponent.getAppServices();
        final MapController mapController2 = this.appComponent.getMapComponent().getMapController();
        if (mapController2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        segmentAddingController.mapController = mapController2;
        segmentAddingController.viewHelper = this.appComponent.getViewHelper();
        // This is the last field set, so a normal return means every field above was assigned.
        segmentAddingController.slideTranslator = new SlideTranslator(this.appComponent.getTaskController());
    }
}
