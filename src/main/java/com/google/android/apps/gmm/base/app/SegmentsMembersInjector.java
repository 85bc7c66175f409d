/*
 * Fills a Segments object with its dependencies, taking most of them from an ActivityComponentImpl
 * and its app and parent components, and throws NullPointerException whenever a required value
 * comes back null. The constructor takes the Segments from a SegmentsBuilder. a(Object) then
 * assigns each field it sets on that object, building some helpers fresh and reusing providers or
 * objects memoized on this injector or on the component. Two per-injector instances, the
 * DeferredLocationDispatcher and the SubscriptionGroup, are created on first use under
 * double-checked locking. Each of their cache fields starts as a dagger.internal.e_2 placeholder
 * that also serves as the lock. createActivityController builds a new TimelineMenuBuilder on every
 * call.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import java.util.concurrent.Executor;

final class SegmentsMembersInjector implements dagger.a.b_2 {
    public volatile f.b.b_2 cachedDataService;
    public volatile f.b.b_2 cachedRawProvider;
    /**
     * This and the next three provider fields stay null until a(Object) first needs them; it then
     * stores a SegmentsSwitchingProvider in each, so later injections through this injector reuse
     * the same provider objects.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.AddPlaceSegmentFactory> segmentsProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter> appBarProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.VisitSegmentFactory> visitSegmentFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder> timelineMenuBuilderProvider;
    /**
     * Both cache fields start as dagger.internal.e_2 placeholders. getHistoryStateHolder and
     * getTimelineCache treat "still an e_2" as "not built yet" and synchronize on that
     * placeholder, so the field type is Object rather than the built type.
     */
    private volatile Object cachedStateHolder;
    private volatile Object cachedTimelineCache;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory> receiptsProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory> photosProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver> activityProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder> segmentFactoryHolderProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory> timelinePolylineFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory> actionButtonFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies> photoReceiptDependenciesProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptCardModelFactory> receiptCardModelFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests> locationHistoryRequestsProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory> segmentRequestFactoryProvider;
    /**
     * The source of nearly all injected values. a(Object) also writes memoized objects back into
     * it, namely viewsProvider and fragmentStack, so other code that reads those component fields
     * shares the same instances.
     */
    public final ActivityComponentImpl component;
    /**
     * Holds the builder's Segments wrapped in dagger.internal.b_2. The constructor rejects a null
     * instance before this is ever assigned.
     */
    public final f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.Segments> segmentsInstance;
    public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory> segmentViewModelFactoryProvider;

    SegmentsMembersInjector(ActivityComponentImpl activityComponentImpl, SegmentsBuilder builder) {
        // The placeholders must be in place before either cache getter runs, since their
        // instanceof checks depend on them.
        this.cachedStateHolder = new dagger.internal.e_2();
        this.cachedTimelineCache = new dagger.internal.e_2();
        this.component = activityComponentImpl;
        com.google.android.apps.gmm.mapsactivity.locationhistory.segments.Segments segments = builder.segments;
        // A builder without a Segments fails here with a NullPointerException, so no injector
        // exists with a null instance.
        if (segments == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.segmentsInstance = new dagger.internal.b_2<>(segments);
    }

    // Lazily creates the scoped instance with double-checked locking.
    private final com.google.android.apps.gmm.mapsactivity.map.DeferredLocationDispatcher getHistoryStateHolder() {
        // Reads the volatile field once into a local. The fast path then skips locking when the
        // dispatcher already exists, because the instanceof test fails.
        java.lang.Object obj = this.cachedStateHolder;
        if (obj instanceof dagger.internal.e_2) {
            synchronized (obj) {
                // Re-reads under the lock because another thread may have built and stored the
                // dispatcher between the first read and acquiring the lock. Without this, two
                // dispatchers could be created for one injector.
                obj = this.cachedStateHolder;
                if (obj instanceof dagger.internal.e_2) {
                    // The dispatcher is built from the component's maps activity controller, so it
                    // is tied to this activity component's controller.
                    obj = new com.google.android.apps.gmm.mapsactivity.map.DeferredLocationDispatcher(this.component.provideMapsActivityController());
                    // Stores whatever dagger.internal.a_2.a returns for the old placeholder and
                    // the new object. Because the field is volatile, threads taking the fast path
                    // afterwards see the stored value.
                    this.cachedStateHolder = dagger.internal.a_2.a(this.cachedStateHolder, obj);
                }
            }
        }
        return (com.google.android.apps.gmm.mapsactivity.map.DeferredLocationDispatcher) obj;
    }

    /**
     * Builds a new TimelineMenuBuilder on each call, with nothing cached here. The activity,
     * TimelineActionListener, clock and preference store must be non-null or a
     * NullPointerException is thrown. The feedback manager and settings manager are passed on as
     * returned.
     */
    final com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder createActivityController() {
        // The component's activity must be a BaseFragmentActivity, or this cast throws
        // ClassCastException before the null check runs.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener timelineActionListener = this.component.getServiceMap()
                .getService(com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener.class);
        if (timelineActionListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.libraries.time.Clock clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.feedback.report.FeedbackManager feedbackManager = this.component.getFeedbackManager();
        // Built from the same activity field that was null-checked above, so it receives a
        // non-null activity.
        com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper timelineShortcutHelper = new com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper(this.component.activity);
        com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.settings.SettingsManager settingsManager = this.component.appComponent.getSettingsManager();
        return new com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder(activity, timelineActionListener, clock, feedbackManager, timelineShortcutHelper, preferenceStore, settingsManager);
    }

    @Override
    public final void a(Object obj) {
        // Casts the argument to Segments; any other object type makes the whole injection fail
        // with ClassCastException before any field is set.
        com.google.android.apps.gmm.mapsactivity.locationhistory.segments.Segments segments = (com.google.android.apps.gmm.mapsactivity.locationhistory.segments.Segments) obj;
        com.google.android.apps.gmm.ai.events.EventLogger eventLoggerInstance = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLoggerInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.eventLogger = eventLoggerInstance;
        // Fetches the map controller through the component's map cache. It must be present at
        // injection time, otherwise injection stops here with a NullPointerException.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponentCache().get();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The checks above guarantee Optional.of receives a non-null controller, so the field
        // always ends up holding a present Optional.
        segments.mapControllerSupplier = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutorInstance = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutorInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.executor = backgroundExecutorInstance;
        com.google.android.apps.gmm.shared.events.EventBus eventBusInstance = this.component.appComponent.parentComponent.getEventBus();
        if (eventBusInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.eventBus = eventBusInstance;
        com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener timelineActionListener = this.component.getServiceMap()
                .getService(com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener.class);
        if (timelineActionListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The same object is viewed as a LocationHistoryFragment to set historyModel, so the
        // Segments passed in must also be one or this cast throws.
        com.google.android.apps.gmm.mapsactivity.locationhistory.LocationHistoryFragment locationHistoryFragment = (com.google.android.apps.gmm.mapsactivity.locationhistory.LocationHistoryFragment) segments;
        locationHistoryFragment.historyModel = timelineActionListener;
        android.support.v7.app.p sheetActivity = this.component.activity;
        // The async view provider is wrapped via dagger.internal.a_2.a into a dagger.b_2 value,
        // and that wrapped value, not a resolved view, is what SheetExpander receives.
        dagger.b_2 asyncViewLazy = dagger.internal.a_2.a(this.component.provideAsyncViewProvider());
        f.b.b_2 viewsProvider = this.component.viewsProvider;
        // Memoized on the component: the first injection creates an ActivitySwitchingProvider with
        // index 752 and stores it, so later injections and other component users reuse that
        // provider.
        if (viewsProvider == null) {
            viewsProvider = new ActivitySwitchingProvider<>(this.component, 752);
            this.component.viewsProvider = (f.b.b_2) viewsProvider;
        }
        segments.sheetExpander = new com.google.android.apps.gmm.mapsactivity.timeline.SheetExpander(sheetActivity, asyncViewLazy, dagger.internal.a_2.a(viewsProvider));
        com.google.android.libraries.time.Clock clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.clock = clock;
        segments.mapsActivityTarget = this.component.appComponent.getMapsActivityTarget();
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = this.component.fragmentStack;
        // The fragment stack is created lazily from the activity and saved on the component, so
        // every Segments injected later shares the same stack.
        if (fragmentStack == null) {
            fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.component.activity);
            this.component.fragmentStack = fragmentStack;
        }
        segments.fragmentStack = fragmentStack;
        // The event bus is fetched again rather than reused from the earlier local, so eventBus
        // and eventBusInstance each hold what getEventBus returned at its own call.
        com.google.android.apps.gmm.shared.events.EventBus secondEventBus = this.component.appComponent.parentComponent.getEventBus();
        if (secondEventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.eventBusInstance = secondEventBus;
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        segments.clockProvider = clockProvider;
        // Shares this injector's single dispatcher, creating it here if this is the first request.
        segments.deferredLocationDispatcher = getHistoryStateHolder();
        // Each TimelineActionListener in this method is a separate service map lookup with its own
        // null check. This one feeds a new ActivityDataHolder.
        com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener dataHolderListener = this.component.getServiceMap()
                .getService(com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener.class);
        if (dataHolderListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        segments.activityDataHolder = new com.google.android.apps.gmm.mapsactivity.timeline.ActivityDataHolder(dataHolderListener);
        // The presenter factory receives providers rather than instances, so the segment
        // factories, app bar presenter and menu builder are only built when it asks. Each
        // SegmentsSwitchingProvider gets its index (0, 10, 13 or 16) and is stored so later
        // injections reuse it.
        f.b.b_2 addPlaceProvider = this.segmentsProvider;
        if (addPlaceProvider == null) {
            SegmentsSwitchingProvider<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.AddPlaceSegmentFactory> switchingProvider = new SegmentsSwitchingProvider<>(this, 0);
            this.segmentsProvider = (f.b.b_2) switchingProvider;
            addPlaceProvider = switchingProvider;
        }
        f.b.b_2 appBarPresenterProvider = this.appBarProvider;
        if (appBarPresenterProvider == null) {
            SegmentsSwitchingProvider<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter> switchingProvider = new SegmentsSwitchingProvider<>(this, 10);
            this.appBarProvider = (f.b.b_2) switchingProvider;
            appBarPresenterProvider = switchingProvider;
        }
        f.b.b_2 visitProvider = this.visitSegmentFactoryProvider;
        if (visitProvider == null) {
            SegmentsSwitchingProvider<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.VisitSegmentFactory> switchingProvider = new SegmentsSwitchingProvider<>(this, 13);
            this.visitSegmentFactoryProvider = (f.b.b_2) switchingProvider;
            visitProvider = switchingProvider;
        }
        f.b.b_2 menuBuilderProvider = this.timelineMenuBuilderProvider;
        if (menuBuilderProvider == null) {
            SegmentsSwitchingProvider<com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder> switchingProvider = new SegmentsSwitchingProvider<>(this, 16);
            this.timelineMenuBuilderProvider = (f.b.b_2) switchingProvider;
            menuBuilderProvider = switchingProvider;
        }
        AppComponentImpl appComponent = this.component.appComponent;
        // The event logger provider lives on the app component. It is created once with index 56
        // and stored there, so all activity components under that app share it.
        f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            AppSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger> switchingProvider = new AppSwitchingProvider<>(appComponent, 56);
            appComponent.eventLoggerProvider = (f.b.b_2) switchingProvider;
            eventLoggerProvider = switchingProvider;
        }
        segments.presenterFactory = new com.google.android.apps.gmm.mapsactivity.locationhistory.segments.SegmentsPresenterFactory(addPlaceProvider, appBarPresenterProvider, visitProvider, menuBuilderProvider, eventLoggerProvider);
        android.support.v7.app.p toolbarActivity = this.component.activity;
        com.google.android.apps.gmm.base.views.cards.CachingViewFactory viewFactory = this.component.provideViewPool();
        // The event logger is fetched twice in this part: once for the toolbar binder and once for
        // ViewDependencies. Each fetch is null-checked on its own.
        com.google.android.apps.gmm.ai.events.EventLogger toolbarEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (toolbarEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.settings.PreferenceStore toolbarPreferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (toolbarPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Application application = this.component.appComponent.parentComponent.getApplication();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.ai.events.EventLogger dependenciesEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (dependenciesEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // ViewDependencies wraps the application and logger, and MenuDependencies wraps that in
        // turn; the toolbar binder receives only the outer MenuDependencies.
        com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.ViewDependencies viewDependencies = new com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.ViewDependencies(application,
                dependenciesEventLogger);
        com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.MenuDependencies menuDependencies = new com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.MenuDependencies(viewDependencies);
        segments.toolbarBinder = new com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryToolbarBinder(toolbarActivity, viewFactory, toolbarEventLogger, toolbarPreferenceStore, menuDependencies);
        // The app services, view binder and view helper are assigned as the component returns
        // them, without null checks here.
        segments.appServices = this.component.appServices();
        segments.viewBinder = this.component.getViewBinder();
        segments.viewHelper = this.component.getViewHelper();
        com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener segmentsListener = this.component.getServiceMap()
                .getService(com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener.class);
        if (segmentsListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        segments.timelineActionListener = segmentsListener;
        // The task controller is passed to SlideTranslator as returned, with no null check.
        com.google.android.apps.gmm.base.tasks.api.TaskController taskController = this.component.getTaskController();
        segments.slideTranslator = new com.google.android.apps.gmm.mapsactivity.views.SlideTranslator(taskController);
    }

    /**
     * Same double-checked pattern as getHistoryStateHolder, but the first call creates an empty
     * SubscriptionGroup with no constructor arguments. The cast to the parameterized return type
     * is unchecked, so its element types rest only on this declaration.
     */
    final com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup<org.b.a.an, com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow> getTimelineCache() {
        java.lang.Object obj = this.cachedTimelineCache;
        if (obj instanceof dagger.internal.e_2) {
            // Locks on the placeholder itself, and re-reads the volatile field inside so that only
            // one SubscriptionGroup is stored even if several threads arrive before it exists.
            synchronized (obj) {
                obj = this.cachedTimelineCache;
                if (obj instanceof dagger.internal.e_2) {
                    obj = new com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup();
                    this.cachedTimelineCache = dagger.internal.a_2.a(this.cachedTimelineCache, obj);
                }
            }
        }
        return (com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup) obj;
    }
}
