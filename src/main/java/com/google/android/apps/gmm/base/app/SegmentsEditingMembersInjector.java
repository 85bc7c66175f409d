/*
 * Fills a SegmentsEditingFragment with its collaborators. inject casts its argument and assigns
 * each field from the activity component, from that component's fullComponent and parentComponent,
 * or from objects this injector builds. Four objects are created at most once per injector: the
 * editing state, MineActivityService, SegmentsEditor and SegmentsStore. Each sits behind
 * double-checked locking on its own MemoizedSentinel, so repeated lookups during one inject, and
 * in any later call, share one instance. Providers kept in fields of this class and of the
 * components are built on first need and stored back, so later lookups reuse them.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.base.fragments.api.FragmentManagerHelper;
import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.base.notifications.api.NotificationCenter;
import com.google.android.apps.gmm.base.views.common.SharedViews;
import com.google.android.apps.gmm.clock.GmmClock;
import com.google.android.apps.gmm.feedback.api.FeedbackLauncher;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapHandle;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryApi;
import com.google.android.apps.gmm.mapsactivity.api.SegmentTimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActions;
import com.google.android.apps.gmm.mapsactivity.data.ActivityDataManager;
import com.google.android.apps.gmm.mapsactivity.deletion.DeletionHelper;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivityStore;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.FormatUtils;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryPreferences;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFetcher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentsStore;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelineLoader;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelineSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentIdentifier;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsCache;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsStore;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsDataSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsEditingController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsEditingFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsEditingState;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsEditor;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsListState;
import com.google.android.apps.gmm.mapsactivity.service.MineActivityService;
import com.google.android.apps.gmm.mapsactivity.tools.DataDeletionNotifier;
import com.google.android.apps.gmm.mapsactivity.tools.EditingActivityViews;
import com.google.android.apps.gmm.mapsactivity.tools.LocationHistoryCallback;
import com.google.android.apps.gmm.mapsactivity.tools.LocationHistoryDataManager;
import com.google.android.apps.gmm.mapsactivity.views.NotificationsView;
import com.google.android.apps.gmm.mapsactivity.views.SegmentViews;
import com.google.android.apps.gmm.settings.SettingsSyncer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Built from an activity component and a builder that carries one fragment. After construction,
 * inject is the only entry point and may be called more than once, reusing the memoized objects.
 */
final class SegmentsEditingMembersInjector implements AndroidInjector {
    /**
     * Each of these provider fields starts null and is filled by getSegmentsEditor on first need.
     * Being volatile, a stored provider is seen by every thread.
     */
    public volatile Provider<SegmentFetcher> segmentFetcherProvider;

    public volatile Provider<ReceiptsCache> receiptsCacheProvider;

    public volatile Provider<LocationHistoryDataManager> historyDataManagerProvider;

    public volatile Provider<HistoryPreferences> historyPreferencesProvider;

    public volatile Provider<ReceiptsListener> receiptsListenerProvider;

    public volatile Provider<ReceiptsStore> receiptsStoreProvider;

    public volatile Provider<TimelineLoader> timelineLoaderProvider;

    public volatile Provider<TimelineSource> timelineSourceProvider;

    /**
     * These are private, but they follow the same fill-on-first-need rule as the public provider
     * fields above.
     */
    private volatile Provider<ActivityStore> activityStoreProvider;

    private volatile Provider<SegmentFactoryHolder> segmentFactoryHolderProvider;

    private volatile Provider<ActivityDataManager> activityDataManagerProvider;

    /**
     * Every dependency not built here comes from this component, its fullComponent, or
     * fullComponent.parentComponent.
     */
    public final ActivityComponentImpl component;

    /**
     * Holds a MemoizedSentinel until getState first runs, then the SegmentsEditingState. It is
     * typed Object so the placeholder and the real value can share one field.
     */
    private volatile Object state;

    /**
     * The same sentinel-then-value scheme is used for the service, the editor and the store below.
     */
    private volatile Object mineActivityService;

    private volatile Object segmentsEditor;

    private volatile Object segmentsStore;

    /**
     * The builder's fragment. It is used to build SegmentsStore, the controller and the
     * LocationHistoryCallback, and to read the segment identifier.
     */
    private final SegmentsEditingFragment fragment;

    /**
     * Wraps that same fragment so SegmentsListState can be handed a provider of it. The
     * InstanceFactory returns this one object on every get.
     */
    public final f.b.b_2<SegmentsEditingFragment> fragmentProvider;

    SegmentsEditingMembersInjector(final ActivityComponentImpl activityComponent,
            final SegmentsEditingBuilder segmentsEditingBuilder) {
        component = activityComponent;
        // Each memoized field gets its own sentinel object because that object is also the lock
        // for its first creation. Different fields therefore never block one another.
        state = new MemoizedSentinel();
        mineActivityService = new MemoizedSentinel();
        segmentsEditor = new MemoizedSentinel();
        segmentsStore = new MemoizedSentinel();
        // The fragment field is assigned before the null check. A builder without a fragment still
        // fails in this constructor, not later inside inject.
        fragment = segmentsEditingBuilder.segment;
        final SegmentsEditingFragment instance = segmentsEditingBuilder.segment;
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        fragmentProvider = InstanceFactory.create(instance);
    }

    // Scoped instances are created once, guarded by double-checked locking on the sentinel.
    private final Object getState() {
        // On the fast path the volatile field is read once into a local, and the value is returned
        // without locking.
        Object result = state;
        if (result instanceof MemoizedSentinel) {
            // The lock is the sentinel found in the field. The re-read just below catches a thread
            // that finished creation while this one waited.
            synchronized (result) {
                result = state;
                if (result instanceof MemoizedSentinel) {
                    result = new SegmentsEditingState();
                    // DoubleCheck.reentrantCheck throws if the field was replaced by a different
                    // object during creation, which is a re-entrant call. Otherwise it returns the
                    // new state, which is stored.
                    state = DoubleCheck.reentrantCheck(state, result);
                }
            }
        }
        // Returned as Object. Callers cast it to SegmentsEditingState, so the fragment and the
        // controller receive the same state object.
        return result;
    }

    private final MineActivityService getMineActivityService() {
        Object result = this.mineActivityService;
        if (result instanceof MemoizedSentinel) {
            synchronized (result) {
                result = this.mineActivityService;
                if (result instanceof MemoizedSentinel) {
                    // Built on first call from the component's LocationHistoryApi. The controller
                    // and the fragment field in inject both get this same service.
                    result = new MineActivityService(component.locationHistoryApi());
                    this.mineActivityService = DoubleCheck.reentrantCheck(this.mineActivityService, result);
                }
            }
        }
        return (MineActivityService) result;
    }

    /**
     * Builds a new ActivityDataManager on every call; it is not memoized. A null activity,
     * listener, clock or preference store raises NullPointerException. The feedback launcher and
     * settings syncer are passed on unchecked. The cast also requires the component's activity to
     * be a HostActivity, or a ClassCastException follows.
     */
    final ActivityDataManager provideDataManager() {
        final HostActivity activity = (HostActivity) component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The listener is fetched from the component's extensions by its class. The same lookup is
        // repeated in inject for the fragment's own field.
        final SegmentTimelineActionListener listener = component.extensions()
                .get(SegmentTimelineActionListener.class);
        if (listener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final Clock clock = component.fullComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        final FeedbackLauncher helper = component.feedbackLauncher();
        // A new DataDeletionNotifier is made from the activity each time, so each data manager
        // gets its own.
        final DataDeletionNotifier dataDeletionNotifier = new DataDeletionNotifier(component.activity);
        final PreferenceStore preferenceStore = component.fullComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        final SettingsSyncer settingsSyncer = component.fullComponent.settingsSyncer();
        return new ActivityDataManager(activity, listener, clock, helper, dataDeletionNotifier, preferenceStore,
                settingsSyncer);
    }

    /**
     * Uses the same double-checked scheme as getState. Here the first read is kept in cached, so
     * the else branch returns the stored editor without another volatile read. The editor combines
     * a SegmentsDataSource, a SegmentsListState and one ActivityDataManager.
     */
    private final SegmentsEditor getSegmentsEditor() {
        final Object cached = segmentsEditor;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = segmentsEditor;
                if (result instanceof MemoizedSentinel) {
                    final Object editorModule = SegmentsEditor.INSTANCE;
                    final FullImpl fullImpl = component.fullComponent;
                    // The application provider lives on the full component. It is created there on
                    // first need and stored back, so every user of that component shares it.
                    Provider<Application> applicationProvider = fullImpl.applicationProvider;
                    if (applicationProvider == null) {
                        applicationProvider = new ScopedProvider<>(fullImpl, 0);
                        fullImpl.applicationProvider = (Provider) applicationProvider;
                    }
                    final Provider eventBusProvider = component.eventBusProvider();
                    Provider<SegmentFetcher> segmentFetcherProvider = this.segmentFetcherProvider;
                    if (segmentFetcherProvider == null) {
                        // Providers owned by this injector are built with a reference to it and an
                        // integer key. They are stored in the fields so later lookups, including
                        // those below, reuse them.
                        segmentFetcherProvider = new ModuleProvider<>(this, 0);
                        this.segmentFetcherProvider = (Provider) segmentFetcherProvider;
                    }
                    Provider<ActivityDataManager> dataManagerProvider = activityDataManagerProvider;
                    if (dataManagerProvider == null) {
                        dataManagerProvider = new ModuleProvider<>(this, 1);
                        activityDataManagerProvider = (Provider) dataManagerProvider;
                    }
                    Provider<ActivityStore> activityStoreProvider = this.activityStoreProvider;
                    if (activityStoreProvider == null) {
                        activityStoreProvider = new ModuleProvider<>(this, 2);
                        this.activityStoreProvider = (Provider) activityStoreProvider;
                    }
                    // The data source gets providers, not instances. The fetcher, data manager and
                    // activity store are resolved only when the data source asks for them.
                    final SegmentsDataSource dataSource = new SegmentsDataSource(applicationProvider,
                            eventBusProvider, segmentFetcherProvider, dataManagerProvider, activityStoreProvider);

                    // The list state repeats the same lookups. The application and data-manager
                    // fields were filled above, so those branches now reuse the providers just
                    // created.
                    final FullImpl fullImpl2 = component.fullComponent;
                    Provider applicationProvider2 = fullImpl2.applicationProvider;
                    if (applicationProvider2 == null) {
                        applicationProvider2 = new ScopedProvider<Application>(fullImpl2, 0);
                        fullImpl2.applicationProvider = (Provider) applicationProvider2;
                    }
                    Provider factoryHolderProvider = segmentFactoryHolderProvider;
                    if (factoryHolderProvider == null) {
                        // The factory-holder, timeline-loader and timeline-source providers are
                        // created here for the first time. Later calls find them already stored.
                        factoryHolderProvider = new ModuleProvider<SegmentFactoryHolder>(this, 8);
                        segmentFactoryHolderProvider = (Provider) factoryHolderProvider;
                    }
                    // The fragment provider is passed as a raw Provider, so the list state reaches
                    // the builder's fragment lazily.
                    final Provider<SegmentsEditingFragment> editingFragmentProvider = fragmentProvider;
                    final Provider eventBusProvider2 = component.eventBusProvider();
                    Provider dataManagerProvider2 = activityDataManagerProvider;
                    if (dataManagerProvider2 == null) {
                        dataManagerProvider2 = new ModuleProvider<ActivityDataManager>(this, 1);
                        activityDataManagerProvider = (Provider) dataManagerProvider2;
                    }
                    Provider timelineLoader = timelineLoaderProvider;
                    if (timelineLoader == null) {
                        timelineLoader = new ModuleProvider<TimelineLoader>(this, 4);
                        timelineLoaderProvider = (Provider) timelineLoader;
                    }
                    Provider timelineSource = timelineSourceProvider;
                    if (timelineSource == null) {
                        timelineSource = new ModuleProvider<TimelineSource>(this, 9);
                        timelineSourceProvider = (Provider) timelineSource;
                    }
                    final SegmentsListState listState = new SegmentsListState(applicationProvider2,
                            factoryHolderProvider, (Provider) editingFragmentProvider, eventBusProvider2,
                            dataManagerProvider2, timelineLoader, timelineSource);
                    // This call runs inside the lock, and its null checks can throw. In that case
                    // the field still holds the sentinel, and the next call tries the whole
                    // creation again.
                    final ActivityDataManager dataManager = provideDataManager();
                    final SegmentsEditor editor = new SegmentsEditor(dataSource, listState, dataManager);
                    // The editor is stored only after all three parts are built, so other threads
                    // never see a half-made editor through this field.
                    segmentsEditor = DoubleCheck.reentrantCheck(segmentsEditor, editor);
                    result = editor;
                }
            }
        } else {
            result = cached;
        }
        return (SegmentsEditor) result;
    }

    /**
     * Created once from the builder's fragment and the parent component's clock. A null clock
     * throws inside the lock and leaves the sentinel in place, so a later call retries.
     */
    private final SegmentsStore getSegmentsStore() {
        final Object cached = segmentsStore;
        Object result;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                result = segmentsStore;
                if (result instanceof MemoizedSentinel) {
                    final SegmentsEditingFragment editingFragment = fragment;
                    final Clock clock = component.fullComponent.parentComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException(
                                "Cannot return null from a non-@Nullable component method");
                    }
                    result = new SegmentsStore(editingFragment, clock);
                    segmentsStore = DoubleCheck.reentrantCheck(segmentsStore, result);
                }
            }
        } else {
            // Once stored, the store is returned without locking.
            result = cached;
        }
        return (SegmentsStore) result;
    }

    /**
     * Casts its argument, so anything other than a SegmentsEditingFragment throws
     * ClassCastException. Fields are assigned in the order below. When a required dependency is
     * null, a NullPointerException stops the call, leaving earlier fields set and later ones
     * untouched. The target may be any fragment, but the controller, store and callback are always
     * built around the builder's fragment.
     */
    @Override
    public final void inject(final Object instance) {
        final SegmentsEditingFragment target = (SegmentsEditingFragment) instance;
        final EventLogger eventLogger = this.component.fullComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        final MapHandle mapHandle = this.component.mapContainer().getMapHandle();
        if (mapHandle == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapHandle == null) {
            throw new NullPointerException();
        }
        // Optional.of needs a non-null value, and the checks above guarantee it, so the fragment
        // always sees a present map handle.
        target.mapHandle = Optional.of(mapHandle);
        final Executor backgroundMapDataExecutor = this.component.fullComponent.parentComponent
                .backgroundMapDataExecutor();
        if (backgroundMapDataExecutor == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        target.backgroundExecutor = backgroundMapDataExecutor;
        final EventBus eventBus = this.component.fullComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        target.eventBus = eventBus;
        final SegmentTimelineActionListener segmentTimelineActionListener = this.component.extensions()
                .get(SegmentTimelineActionListener.class);
        if (segmentTimelineActionListener == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        target.timelineActionListener = segmentTimelineActionListener;
        final GmmClock gmmClock = this.component.fullComponent.parentComponent.gmmClock();
        if (gmmClock == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        // A new FormatUtils is built on each inject, around the parent component's GmmClock.
        target.formatUtils = new FormatUtils(gmmClock);
        final ActivityComponentImpl activityComponent = this.component;
        final android.support.v7.app.p owner = activityComponent.activity;
        // DoubleCheck.lazy defers the event bus until its first get and returns that same instance
        // afterward. The same is done for the shared views.
        final Lazy lazy = DoubleCheck.lazy(activityComponent.eventBusProvider());
        final ActivityComponentImpl activityComponent2 = this.component;
        Provider sharedViewsProvider = activityComponent2.sharedViewsProvider;
        if (sharedViewsProvider == null) {
            // The shared-views provider is cached on the activity component. The lookup further
            // down finds it there and reuses it.
            sharedViewsProvider = new ActivityModuleProvider<SharedViews>(activityComponent2, 752);
            activityComponent2.sharedViewsProvider = (Provider) sharedViewsProvider;
        }
        final Lazy sharedViewsLazy = DoubleCheck.lazy(sharedViewsProvider);
        target.editingActivityViews = new EditingActivityViews(owner, lazy, sharedViewsLazy);
        target.unitOfMeasureUtils = this.component.fullComponent.unitOfMeasureUtils();
        // This is the memoized state, the same object later handed to the controller.
        target.state = (SegmentsEditingState) getState();
        target.timelineActions = this.component.fullComponent.timelineActions();
        final ActivityComponentImpl activityComponent3 = this.component;
        final android.support.v7.app.p activity = activityComponent3.activity;
        final SegmentsEditingFragment editingFragment = fragment;
        // The FragmentManagerHelper is created at most once per activity component and stored
        // there for other users.
        FragmentManagerHelper fragmentManagerHelper = activityComponent3.fragmentManagerHelper;
        if (fragmentManagerHelper == null) {
            final android.support.v7.app.p helperActivity = activityComponent3.activity;
            fragmentManagerHelper = new FragmentManagerHelper(helperActivity);
            activityComponent3.fragmentManagerHelper = fragmentManagerHelper;
        }
        final MineActivityService activityService = getMineActivityService();
        final TimelineActions timelineActions = this.component.fullComponent.timelineActions();
        final SegmentsEditor editor = getSegmentsEditor();
        // The segment identifier is read with getSerializable under the key "segment-identifier".
        // A missing entry gives null and throws here, and a value of another type throws
        // ClassCastException.
        final SegmentIdentifier segmentKey = (SegmentIdentifier) fragment.k
                .getSerializable("segment-identifier");
        if (segmentKey == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        final SegmentsEditingState editingState = (SegmentsEditingState) getState();
        // A new controller is built on each inject. It shares its state, service and editor with
        // the fragment's own fields, so changes made through one are seen by the other.
        target.controller = new SegmentsEditingController(activity, editingFragment, fragmentManagerHelper,
                activityService, timelineActions, editor, segmentKey, editingState);
        // Same memoized service as the controller's, since getMineActivityService only creates it
        // on first call.
        target.mineActivityService = getMineActivityService();
        final GmmClock gmmClock2 = this.component.fullComponent.parentComponent.gmmClock();
        if (gmmClock2 == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        // The clock is fetched and checked again here for its own field, separate from the one
        // wrapped in FormatUtils.
        target.gmmClock = gmmClock2;
        final SegmentsEditingFragment callbackFragment = fragment;
        final LocationHistoryApi locationHistoryApi = this.component.locationHistoryApi();
        final SegmentsEditor callbackEditor = getSegmentsEditor();
        // The callback uses the builder's fragment and the memoized editor, so it acts on the same
        // editor as the controller.
        target.locationHistoryCallback = new LocationHistoryCallback(callbackFragment, locationHistoryApi,
                callbackEditor);
        // Both the store and the editor are memoized. Repeated inject calls hand every target the
        // same instances.
        target.segmentsStore = getSegmentsStore();
        target.segmentsEditor = getSegmentsEditor();
        final ActivityComponentImpl activityComponent4 = this.component;
        final Provider activityProvider = activityComponent4.activityProvider;
        // Same cached shared-views provider as above. This one is passed to SegmentViews as a
        // provider rather than as a lazy wrapper.
        Provider sharedViewsProvider2 = activityComponent4.sharedViewsProvider;
        if (sharedViewsProvider2 == null) {
            sharedViewsProvider2 = new ActivityModuleProvider<SharedViews>(activityComponent4, 752);
            activityComponent4.sharedViewsProvider = (Provider) sharedViewsProvider2;
        }
        final ActivityComponentImpl activityComponent5 = this.component;
        Provider<CurvularEnvironment> curvularEnvironmentProvider = activityComponent5.curvularEnvironmentProvider;
        if (curvularEnvironmentProvider == null) {
            // The curvular environment provider is cached on the activity component for later
            // lookups.
            curvularEnvironmentProvider = new ActivityModuleProvider<>(activityComponent5, 99);
            activityComponent5.curvularEnvironmentProvider = (f.b.b_2) curvularEnvironmentProvider;
        }
        // SegmentViews receives providers only, so the activity, shared views and environment are
        // resolved only when it asks for them.
        target.segmentViews = new SegmentViews(activityProvider, sharedViewsProvider2,
                curvularEnvironmentProvider);
        target.dataDeletionOptions = this.component.dataDeletionOptions();
        target.resources = this.component.resources();
        // The preference store is fetched directly for this field. The deletion helper below
        // instead gets a provider of it.
        final PreferenceStore preferenceStore = this.component.fullComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        target.preferenceStore = preferenceStore;
        target.historyDataManager = this.component.historyDataManager();
        final NotificationCenter notificationCenter = this.component.notificationCenter();
        target.notificationsView = new NotificationsView(notificationCenter);
        // The deletion helper receives four providers from the full component. Each is created
        // there on first need and stored back for reuse.
        final FullImpl fullImpl = this.component.fullComponent;
        Provider applicationProvider = fullImpl.applicationProvider;
        if (applicationProvider == null) {
            applicationProvider = new ScopedProvider<Application>(fullImpl, 0);
            fullImpl.applicationProvider = (Provider) applicationProvider;
        }
        final FullImpl fullImpl2 = this.component.fullComponent;
        Provider preferenceStoreProvider = fullImpl2.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            preferenceStoreProvider = new ScopedProvider<PreferenceStore>(fullImpl2, 7);
            fullImpl2.preferenceStoreProvider = (Provider) preferenceStoreProvider;
        }
        final FullImpl fullImpl3 = this.component.fullComponent;
        Provider settingsSyncerProvider = fullImpl3.settingsSyncerProvider;
        if (settingsSyncerProvider == null) {
            settingsSyncerProvider = new ScopedProvider<SettingsSyncer>(fullImpl3, 18);
            fullImpl3.settingsSyncerProvider = (Provider) settingsSyncerProvider;
        }
        final FullImpl fullImpl4 = this.component.fullComponent;
        Provider<TaskScheduler> taskSchedulerProvider = fullImpl4.taskSchedulerProvider;
        if (taskSchedulerProvider == null) {
            taskSchedulerProvider = new ScopedProvider<>(fullImpl4, 5);
            fullImpl4.taskSchedulerProvider = (Provider) taskSchedulerProvider;
        }
        target.deletionHelper = new DeletionHelper(applicationProvider, preferenceStoreProvider,
                settingsSyncerProvider, taskSchedulerProvider);
    }
}
