/*
 * Supplies a DayDetailsFragment with its dependencies for one injection scope. inject casts the
 * target and assigns its fields one after another, taking most values from the parent
 * ActivityComponentImpl and its appComponent and parentComponent chain. Three objects are created
 * at most once per instance of this class, each behind its own MemoizedSentinel placeholder with
 * double-checked locking: the DeferredLocationDispatcher and the two SubscriptionGroups. Other
 * objects are built fresh, taken from the parent components, or passed on as holders so that
 * creating them waits until they are asked for. Holders owned here are IndexedFactory objects with
 * a fixed index, cached in volatile fields; holders owned by the activity or app component are
 * cached on that component the same way. The constructor needs a builder whose fragment is set,
 * and that fragment travels through dayParams into the presenter factory.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.base.views.cards.CachingViewFactory;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.timeline.ActivityDataHolder;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.mapsactivity.timeline.SheetExpander;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper;
import com.google.android.apps.gmm.mapsactivity.map.DeferredLocationDispatcher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.LocationHistoryFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.EventFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryToolbarBinder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.MenuDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.ViewDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsContext;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsPresenterFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayPageFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptCardModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptFactory;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineHelper;
import com.google.android.apps.gmm.mapsactivity.views.SlideTranslator;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.g_2;

import org.b.a.an;

import java.util.concurrent.Executor;

final class LocationHistoryComponentImpl implements AndroidInjector {

    /**
     * The f.b.b_2 fields are null until a method here first needs one; it is then created, stored
     * and reused on later calls. They are volatile so a reference written by one thread is seen by
     * others. createBcController and inject below fill several of them.
     */
    public volatile f.b.b_2<SegmentRequestFactory> locationStatusProvider;

    private volatile f.b.b_2<DayDetailsAppBarPresenter> appBarProvider;
    public volatile f.b.b_2<SegmentFactoryHolder> locationCacheProvider;
    public volatile f.b.b_2<ReceiptAuditClient> receiptsProvider;
    public volatile f.b.b_2<HistoryProvider> locationHistoryProvider;
    public volatile f.b.b_2<DayDetailsContext> daySummaryProvider;
    public volatile f.b.b_2<DayDetailsViewModelFactory> dayDetailsProvider;
    public volatile f.b.b_2 untypedProvider;
    public volatile f.b.b_2<OptInPromptFactory> optInProvider;
    public volatile f.b.b_2<ReceiptViewModelsFactory> receiptsControllerProvider;
    private volatile f.b.b_2<DayPageFactory> dayDetailsControllerProvider;
    public volatile f.b.b_2<TimelinePolylineFactory> commonProvider;
    public volatile f.b.b_2<ActionButtonFactory> activityStatusProvider;
    private volatile f.b.b_2<PlaceLabelResolver> activityControllerProvider;
    public volatile f.b.b_2<PhotoReceiptDependencies> receiptsListProvider;
    public volatile f.b.b_2<LocationHistoryRequests> axProvider;
    public volatile f.b.b_2<SubscriptionGroup<CivilDate, ActivityHistoryData>> timelinePresenterProvider;
    public volatile f.b.b_2 untypedProvider2;

    /**
     * These three hold a MemoizedSentinel until the matching scoped getter stores its real object;
     * a getter treats any value that is not a sentinel as already built.
     */
    private volatile Object windowSubscriptionCache;
    private volatile Object dataSubscriptionCache;
    private volatile Object activityMonitorCache;
    /**
     * The parent activity component; activity-level dependencies, and app-level ones through its
     * appComponent and parentComponent, are reached through it.
     */
    public final ActivityComponentImpl component;
    /**
     * Private holder caches for this component's own IndexedFactory objects:
     * createReceiptsControllerInstance fills receiptsControllerCache, createBcController fills
     * bcProvider, and inject fills avatarControllerProvider.
     */
    private volatile f.b.b_2<ReceiptCardModelFactory> receiptsControllerCache;
    private volatile f.b.b_2<SegmentViewModelFactory> bcProvider;
    private volatile f.b.b_2<TimelineMenuBuilder> avatarControllerProvider;
    /**
     * Wraps the DayDetailsFragment this component was built for; inject passes it to
     * DayDetailsPresenterFactory.
     */
    public final f.b.b_2<DayDetailsFragment> dayParams;

    LocationHistoryComponentImpl(ActivityComponentImpl activityComponentImpl, DayDetailsComponentBuilder dayDetailsComponentBuilder) {
        this.component = activityComponentImpl;
        // The sentinels must be in place before any getter runs. A getter that found null would
        // skip the creation branch, because null is not an instance of MemoizedSentinel, and would
        // then return null.
        this.windowSubscriptionCache = new MemoizedSentinel();
        this.dataSubscriptionCache = new MemoizedSentinel();
        this.activityMonitorCache = new MemoizedSentinel();
        DayDetailsFragment dayDetailsFragment = dayDetailsComponentBuilder.module;
        // A builder that was never given its fragment fails here with NullPointerException, so no
        // instance exists without dayParams.
        if (dayDetailsFragment == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.dayParams = new dagger.internal.b_2<>(dayDetailsFragment);
    }

    // Scoped instance, created once with double-checked locking on the sentinel.
    private final DeferredLocationDispatcher getActivityMonitor() {
        // Fast path: once the dispatcher is built, the cached value is returned without taking a
        // lock.
        Object obj = this.activityMonitorCache;
        if (obj instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so each of the three caches has its own lock
            // and filling one never blocks the others. The re-read inside the lock catches a
            // thread that finished creating the object first.
            synchronized (obj) {
                obj = this.activityMonitorCache;
                if (obj instanceof MemoizedSentinel) {
                    // Built from the activity component's maps activity controller.
                    DeferredLocationDispatcher deferredLocationDispatcher = new DeferredLocationDispatcher(this.component.provideMapsActivityController());
                    // DoubleCheck.reentrantCheck returns the new instance while the field still
                    // holds the sentinel. It throws IllegalStateException if a different instance
                    // was stored already, which can only happen if creating it re-entered this
                    // getter.
                    this.activityMonitorCache = DoubleCheck.reentrantCheck(this.activityMonitorCache, deferredLocationDispatcher);
                    obj = deferredLocationDispatcher;
                }
            }
        }
        return (DeferredLocationDispatcher) obj;
    }

    /**
     * Builds a new TimelineMenuBuilder on every call, with no caching. Any null dependency aborts
     * with NullPointerException before construction, and the order of the checks decides which
     * missing dependency is reported.
     */
    final TimelineMenuBuilder createReceiptsController() {
        // The cast throws ClassCastException if the component's activity is not a
        // BaseFragmentActivity.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.component.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The listener comes from the activity component's service map; a missing service surfaces
        // as NullPointerException rather than a lookup error.
        TimelineActionListener timelineActionListener = this.component.getServiceMap().getService(TimelineActionListener.class);
        if (timelineActionListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The clock and the PreferenceStore come from the parentComponent at the top of the chain.
        Clock clock = this.component.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // feedbackManager2 and provideSettings are passed through without a null check here.
        FeedbackManager feedbackManager2 = this.component.feedbackManager2();
        // Each builder gets its own TimelineShortcutHelper, made from the raw activity.
        TimelineShortcutHelper timelineShortcutHelper = new TimelineShortcutHelper(this.component.activity);
        PreferenceStore preferenceStore = this.component.appComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new TimelineMenuBuilder(baseFragmentActivity, timelineActionListener, clock, feedbackManager2, timelineShortcutHelper, preferenceStore, this.component.appComponent.provideSettings());
    }

    final ReceiptViewModelsFactory createReceiptsControllerInstance() {
        // Only the IndexedFactory at index 12 is cached, in receiptsControllerCache; the
        // ReceiptViewModelsFactory that wraps it is new on every call.
        f.b.b_2 provider = this.receiptsControllerCache;
        if (provider == null) {
            provider = new IndexedFactory(this, 12);
            this.receiptsControllerCache = provider;
        }
        return new ReceiptViewModelsFactory(provider);
    }

    /**
     * Assembles a new SegmentViewModelFactory from sixteen holders rather than built objects, so
     * none of its dependencies is created until the factory asks. Holders built here are cached
     * where they live: ModuleProvider on the activity component, ScopedProvider on the app
     * component, and IndexedFactory on this component, each made on first need with a fixed index.
     * The arguments are positional, so their order must match the constructor.
     */
    final SegmentViewModelFactory createBcController() {
        ActivityComponentImpl activityComponentImpl = this.component;
        f.b.b_2 fragmentProvider = activityComponentImpl.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new ModuleProvider(activityComponentImpl, 21);
            activityComponentImpl.fragmentProvider = fragmentProvider;
        }
        AppComponentImpl appComponentImpl = this.component.appComponent;
        f.b.b_2 clockProvider = appComponentImpl.clockProvider2;
        if (clockProvider == null) {
            clockProvider = new ScopedProvider(appComponentImpl, 1);
            appComponentImpl.clockProvider2 = clockProvider;
        }
        // Taken from an app-component getter instead of a cached field, unlike the holders around
        // it; the same goes for getLocationHistoryStore below.
        f.b.b_2 mapsActivityProvider = this.component.appComponent.getMapsActivityProvider();
        ActivityComponentImpl activityComponentImpl2 = this.component;
        f.b.b_2 actionListenerProvider = activityComponentImpl2.mapsActivityProvider;
        if (actionListenerProvider == null) {
            actionListenerProvider = new ModuleProvider(activityComponentImpl2, 52);
            activityComponentImpl2.mapsActivityProvider = actionListenerProvider;
        }
        ActivityComponentImpl activityComponentImpl3 = this.component;
        f.b.b_2 photoProvider = activityComponentImpl3.photoProvider2;
        if (photoProvider == null) {
            photoProvider = new ModuleProvider(activityComponentImpl3, 55);
            activityComponentImpl3.photoProvider2 = photoProvider;
        }
        f.b.b_2 polylineProvider = this.commonProvider;
        if (polylineProvider == null) {
            polylineProvider = new IndexedFactory(this, 7);
            this.commonProvider = polylineProvider;
        }
        AppComponentImpl appComponentImpl2 = this.component.appComponent;
        f.b.b_2 eventLoggerProvider = appComponentImpl2.assistantProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new ScopedProvider(appComponentImpl2, 56);
            appComponentImpl2.assistantProvider = eventLoggerProvider;
        }
        f.b.b_2 labelResolverProvider = this.activityControllerProvider;
        if (labelResolverProvider == null) {
            labelResolverProvider = new IndexedFactory(this, 8);
            this.activityControllerProvider = labelResolverProvider;
        }
        f.b.b_2 requestsProvider = this.axProvider;
        if (requestsProvider == null) {
            requestsProvider = new IndexedFactory(this, 9);
            this.axProvider = requestsProvider;
        }
        // The holder for SegmentViewModelFactory itself (index 10) is among the arguments, so the
        // factory gets a way to obtain further instances rather than one built now.
        f.b.b_2 segmentViewModelProvider = this.bcProvider;
        if (segmentViewModelProvider == null) {
            segmentViewModelProvider = new IndexedFactory(this, 10);
            this.bcProvider = segmentViewModelProvider;
        }
        ActivityComponentImpl activityComponentImpl4 = this.component;
        f.b.b_2 locationHistoryCommon = activityComponentImpl4.locationHistoryCommon;
        if (locationHistoryCommon == null) {
            locationHistoryCommon = new ModuleProvider(activityComponentImpl4, 835);
            activityComponentImpl4.locationHistoryCommon = locationHistoryCommon;
        }
        f.b.b_2 receiptViewModelsProvider = this.receiptsControllerProvider;
        if (receiptViewModelsProvider == null) {
            receiptViewModelsProvider = new IndexedFactory(this, 11);
            this.receiptsControllerProvider = receiptViewModelsProvider;
        }
        f.b.b_2 photoReceiptProvider = this.receiptsListProvider;
        if (photoReceiptProvider == null) {
            photoReceiptProvider = new IndexedFactory(this, 13);
            this.receiptsListProvider = photoReceiptProvider;
        }
        ActivityComponentImpl activityComponentImpl5 = this.component;
        f.b.b_2 placeProvider = activityComponentImpl5.placeProvider;
        if (placeProvider == null) {
            placeProvider = new ModuleProvider(activityComponentImpl5, 17);
            activityComponentImpl5.placeProvider = placeProvider;
        }
        if (placeProvider == null) {
            throw new NullPointerException();
        }
        // Of all the holders, only the place holder is wrapped in a g_2 before it is passed.
        g_2 lazyPlaceProvider = new g_2<>(placeProvider);
        AppComponentImpl appComponentImpl3 = this.component.appComponent;
        f.b.b_2 networkConfigProvider = appComponentImpl3.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new ScopedProvider(appComponentImpl3, 72);
            appComponentImpl3.networkConfigProvider2 = networkConfigProvider;
        }
        f.b.b_2 locationHistoryStore = this.component.appComponent.getLocationHistoryStore();
        return new SegmentViewModelFactory(fragmentProvider, clockProvider, mapsActivityProvider, actionListenerProvider, photoProvider, polylineProvider, eventLoggerProvider, labelResolverProvider, requestsProvider, segmentViewModelProvider, locationHistoryCommon, receiptViewModelsProvider, photoReceiptProvider, lazyPlaceProvider, networkConfigProvider, locationHistoryStore);
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for anything but a DayDetailsFragment. Fields are
        // then assigned one at a time, and each failed null check throws at once, so a failure
        // leaves the fragment holding only the fields set before it.
        DayDetailsFragment dayDetailsFragment = (DayDetailsFragment) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        dayDetailsFragment.eventLogger = eventLogger;
        // A map controller is required; it is stored wrapped in a present Optional.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapContainer().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else if (mapController == null) {
            throw new NullPointerException();
        } else {
            dayDetailsFragment.mapController = Optional.of(mapController);
            Executor executor = this.component.appComponent.parentComponent.executor();
            if (executor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.executor = executor;
            com.google.android.apps.gmm.shared.events.EventBus eventBus = this.component.appComponent.parentComponent.eventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.eventBus = eventBus;
            // The TimelineActionListener is looked up in the service map three times in this
            // method, for historyModel, actionListener and the ActivityDataHolder, and each lookup
            // is null-checked on its own.
            TimelineActionListener timelineActionListener = this.component.getServiceMap().getService(TimelineActionListener.class);
            if (timelineActionListener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // historyModel is reached through a LocationHistoryFragment reference, to which
            // DayDetailsFragment is assignable.
            LocationHistoryFragment locationHistoryFragment = dayDetailsFragment;
            locationHistoryFragment.historyModel = timelineActionListener;
            android.support.v7.app.p activity = this.component.activity;
            // DoubleCheck.lazy defers both the async view holder and the views holder until the
            // SheetExpander first asks, then keeps the first result.
            Lazy asyncViewLazy = DoubleCheck.lazy(this.component.provideAsyncViewProvider());
            f.b.b_2 provider = this.component.viewsProvider;
            if (provider == null) {
                provider = new ModuleProvider(this.component, 752);
                this.component.viewsProvider = provider;
            }
            dayDetailsFragment.sheetExpander = new SheetExpander(activity, asyncViewLazy, DoubleCheck.lazy(provider));
            Clock clock = this.component.appComponent.parentComponent.clock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.clock = clock;
            // Each injection gets its own ScrollHelper.
            dayDetailsFragment.scrollHelper = new ScrollHelper();
            // uiEventBus comes from the same parentComponent call that supplied eventBus above.
            com.google.android.apps.gmm.shared.events.EventBus uiEventBus = this.component.appComponent.parentComponent.eventBus();
            if (uiEventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.uiEventBus = uiEventBus;
            ClockProvider clockProvider = this.component.appComponent.parentComponent.clockProvider();
            if (clockProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.clockProvider = clockProvider;
            // Both subscription groups are scoped to this component, so the fragment shares them
            // with anything else that asks this component for them.
            dayDetailsFragment.windowSubscriptions = provideWindowSubscriptions();
            dayDetailsFragment.dataSubscriptions = provideDataSubscriptions();
            dayDetailsFragment.mapsActivityTarget = this.component.appComponent.getMapsActivityTarget();
            timelineActionListener = this.component.getServiceMap().getService(TimelineActionListener.class);
            if (timelineActionListener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            dayDetailsFragment.actionListener = timelineActionListener;
            // The scoped dispatcher, shared in the same way.
            dayDetailsFragment.locationDispatcher = getActivityMonitor();
            f.b.b_2 provider2 = this.component.myLocationProvider;
            if (provider2 == null) {
                provider2 = new ModuleProvider(this.component, 78);
                this.component.myLocationProvider = provider2;
            }
            // A lazy over the holder in the activity component's myLocationProvider field, which
            // is created there with index 78 on first use.
            dayDetailsFragment.myLocation = DoubleCheck.lazy(provider2);
            timelineActionListener = this.component.getServiceMap().getService(TimelineActionListener.class);
            if (timelineActionListener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            dayDetailsFragment.activityDataHolder = new ActivityDataHolder(timelineActionListener);
            android.support.v7.app.p toolbarActivity = this.component.activity;
            // Two EventLogger lookups feed the toolbar: one goes to the binder directly, the other
            // goes into ViewDependencies inside MenuDependencies.
            CachingViewFactory provideViewPool = this.component.provideViewPool();
            EventLogger toolbarEventLogger = this.component.appComponent.parentComponent.eventLogger();
            if (toolbarEventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            PreferenceStore preferenceStore = this.component.appComponent.parentComponent.preferenceStore();
            if (preferenceStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Application application = this.component.appComponent.parentComponent.application();
            if (application == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            EventLogger viewEventLogger = this.component.appComponent.parentComponent.eventLogger();
            if (viewEventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ViewDependencies viewDependencies = new ViewDependencies(application, viewEventLogger);
            dayDetailsFragment.toolbarBinder = new LocationHistoryToolbarBinder(toolbarActivity, provideViewPool, toolbarEventLogger, preferenceStore, new MenuDependencies(viewDependencies));
            dayDetailsFragment.viewBinder = this.component.getViewBinder();
            dayDetailsFragment.appServices = this.component.getAppServices();
            // The preferenceStore variable is reused; the store is fetched again and null-checked
            // before it is set on the fragment.
            preferenceStore = this.component.appComponent.parentComponent.preferenceStore();
            if (preferenceStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            dayDetailsFragment.preferenceStore = preferenceStore;
            // The four app-level holders for TimelineHelper are built with indices 0, 7, 18 and 5
            // when absent, and are cached on the app component.
            provider2 = this.component.appComponent.applicationProvider;
            if (provider2 == null) {
                provider2 = new ScopedProvider(this.component.appComponent, 0);
                this.component.appComponent.applicationProvider = provider2;
            }
            f.b.b_2 provider3 = this.component.appComponent.clientConfigProvider2;
            if (provider3 == null) {
                provider3 = new ScopedProvider(this.component.appComponent, 7);
                this.component.appComponent.clientConfigProvider2 = provider3;
            }
            f.b.b_2 provider4 = this.component.appComponent.settingsProvider;
            if (provider4 == null) {
                provider4 = new ScopedProvider(this.component.appComponent, 18);
                this.component.appComponent.settingsProvider = provider4;
            }
            f.b.b_2 provider5 = this.component.appComponent.executors;
            if (provider5 == null) {
                provider5 = new ScopedProvider(this.component.appComponent, 5);
                this.component.appComponent.executors = provider5;
            }
            dayDetailsFragment.timelineHelper = new TimelineHelper(provider2, provider3, provider4, provider5);
            f.b.b_2 toastPresenterProvider = this.component.appComponent.getToastPresenterProvider();
            f.b.b_2 provider6 = this.component.appComponent.sharedEventProvider;
            if (provider6 == null) {
                provider6 = new ScopedProvider(this.component.appComponent, 100);
                this.component.appComponent.sharedEventProvider = provider6;
            }
            dayDetailsFragment.eventFactory = new EventFactory(toastPresenterProvider, provider6);
            // From here on the variables provider2 to provider6 are reassigned to different
            // holders. TimelineHelper and EventFactory have already received the earlier values,
            // so moving these lines above those constructors would change what they get.
            provider4 = this.component.utilProvider2;
            if (provider4 == null) {
                provider4 = new ModuleProvider(this.component, 753);
                this.component.utilProvider2 = provider4;
            }
            provider5 = this.appBarProvider;
            if (provider5 == null) {
                provider5 = new IndexedFactory(this, 0);
                this.appBarProvider = provider5;
            }
            provider6 = this.dayDetailsControllerProvider;
            if (provider6 == null) {
                provider6 = new IndexedFactory(this, 3);
                this.dayDetailsControllerProvider = provider6;
            }
            // dayParams carries the fragment seeded through the builder into the presenter
            // factory.
            f.b.b_2 provider7 = this.dayParams;
            f.b.b_2 provideAsyncViewProvider = this.component.provideAsyncViewProvider();
            provider2 = this.component.mapsActivityProvider;
            if (provider2 == null) {
                provider2 = new ModuleProvider(this.component, 52);
                this.component.mapsActivityProvider = provider2;
            }
            // timeZoneProvider is an app-component call and is not cached here.
            provider3 = this.component.appComponent.timeZoneProvider();
            f.b.b_2 provider8 = this.avatarControllerProvider;
            if (provider8 == null) {
                provider8 = new IndexedFactory(this, 20);
                this.avatarControllerProvider = provider8;
            }
            provider = this.component.appComponent.assistantProvider;
            if (provider == null) {
                AppComponentImpl appComponentImpl = this.component.appComponent;
                provider = new ScopedProvider(appComponentImpl, 56);
                appComponentImpl.assistantProvider = provider;
            }
            f.b.b_2 provider9 = this.component.viewFactoryProvider;
            if (provider9 == null) {
                provider9 = new ModuleProvider(this.component, 22);
                this.component.viewFactoryProvider = provider9;
            }
            // The presenter factory receives ten holders, among them this component's
            // appBarProvider (index 0), dayDetailsControllerProvider (index 3) and
            // avatarControllerProvider (index 20), so none of those is built during injection.
            dayDetailsFragment.presenterFactory = new DayDetailsPresenterFactory(provider4, provider5, provider6, provider7, provideAsyncViewProvider, provider2, provider3, provider8, provider, provider9);
            // Wraps the activity component's task controller.
            dayDetailsFragment.slideTranslator = new SlideTranslator(this.component.getTaskController());
            dayDetailsFragment.viewHelper = this.component.getViewHelper();
            ActivityComponentImpl activityComponentImpl = this.component;
            // The FragmentStack is cached on the activity component in its fragmentFactory field
            // and is built from the activity when absent; this path takes no lock, unlike the
            // sentinel caches.
            FragmentStack fragmentStack = activityComponentImpl.fragmentFactory;
            if (fragmentStack == null) {
                fragmentStack = new FragmentStack(activityComponentImpl.activity);
                activityComponentImpl.fragmentFactory = fragmentStack;
            }
            dayDetailsFragment.fragmentStack = fragmentStack;
        }
    }

    /**
     * Returns one SubscriptionGroup<an, LocationHistoryWindow> per component, built lazily with
     * the same sentinel and lock pattern as getActivityMonitor.
     */
    final SubscriptionGroup<an, LocationHistoryWindow> provideWindowSubscriptions() {
        Object obj = this.windowSubscriptionCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.windowSubscriptionCache;
                if (obj instanceof MemoizedSentinel) {
                    SubscriptionGroup subscriptionGroup = new SubscriptionGroup();
                    // The new group is stored once; reentrantCheck throws if creating it had
                    // already stored a different one.
                    this.windowSubscriptionCache = DoubleCheck.reentrantCheck(this.windowSubscriptionCache, subscriptionGroup);
                    obj = subscriptionGroup;
                }
            }
        }
        return (SubscriptionGroup) obj;
    }

    /**
     * The same pattern for the CivilDate to ActivityHistoryData group, with its own sentinel and
     * so its own lock; each getter creates its own group, so the two never share an instance.
     */
    final SubscriptionGroup<CivilDate, ActivityHistoryData> provideDataSubscriptions() {
        Object obj = this.dataSubscriptionCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.dataSubscriptionCache;
                if (obj instanceof MemoizedSentinel) {
                    SubscriptionGroup subscriptionGroup = new SubscriptionGroup();
                    this.dataSubscriptionCache = DoubleCheck.reentrantCheck(this.dataSubscriptionCache, subscriptionGroup);
                    obj = subscriptionGroup;
                }
            }
        }
        return (SubscriptionGroup) obj;
    }
}
