/*
 * Injects a SummaryFragment from an ActivityComponentImpl, its AppComponentImpl and the parent
 * component, and owns the lazily built pieces the fragment's place list needs. The volatile
 * provider fields hold SwitchingProvider31 instances that are created on the first injection and
 * reused after that. Each of those providers calls back into this injector for its value.
 * getSummaryController() builds a MarkerManager only while controllerLock still holds an e_2
 * object, and the constructor seeds that object.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.summary.SummaryFragment;
import com.google.android.apps.gmm.mapsactivity.summary.markers.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.summary.impl.PlaceItemsFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.PlaceListItemFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryModel;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListItemDependencies;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;

import java.util.concurrent.Executor;

final class SummaryFragmentInjector implements dagger.a.b_2 {
    /**
     * This is the activity-level component. Its appComponent field reaches the application level
     * and, through that, parentComponent.
     */
    public final ActivityComponentImpl appComponent;
    /**
     * Holds an e_2 object until the MarkerManager is built, then whatever replaces it. It is
     * volatile so that the unlocked first read in getSummaryController() sees a published value.
     */
    private volatile Object controllerLock;
    /**
     * Public because SwitchingProvider31 branch 0 reads it and fills it with a switch-id-1
     * provider on first use.
     */
    public volatile f.b.b_2<PlaceListItemDependencies> placeListPresenterProvider;
    /**
     * These providers are created during the first a(Object) call and reused by later injections
     * through this same injector.
     */
    private volatile f.b.b_2<PlaceItemsFactory> summaryStatsProvider;
    private volatile f.b.b_2<SummaryModelFactory> summaryDataProvider;
    private volatile f.b.b_2<MarkerManager> summaryControllerProvider;
    private volatile f.b.b_2<PlaceListModelFactory> placeListEventsProvider;
    private volatile f.b.b_2<SummaryModel> placeListFetcherProvider;

    /**
     * Uses double-checked locking on the current controllerLock object. The unlocked check skips
     * the lock once the field no longer holds an e_2 object. The check inside the lock stops two
     * threads that both saw the e_2 object from each building a manager. The manager is built from
     * the map controller, the background executor, the place presenter, the layout controller, the
     * location provider and a wrapped marker-manager dependency provider.
     */
    final MarkerManager getSummaryController() {
        // The field holds a sentinel until the marker manager has been created once.
        Object instance = this.controllerLock;
        if (instance instanceof dagger.internal.e_2) {
            // The lock is the e_2 object itself, so every thread that passed the first check
            // contends on the same monitor.
            synchronized (instance) {
                instance = this.controllerLock;
                if (instance instanceof dagger.internal.e_2) {
                    MapController mapController = this.appComponent.getMapComponentCache().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PlacePresenter placePresenter = this.appComponent.getPlacePresenter();
                    LayoutController layoutController = this.appComponent.getLayoutController();
                    LocationProvider locationProvider = this.appComponent.appComponent.getLocationProvider();
                    f.b.b_2 dependencyProvider = this.appComponent.markerManagerDependencyProvider;
                    if (dependencyProvider == null) {
                        dependencyProvider = new ActivitySwitchingProvider<>(this.appComponent, 4);
                        this.appComponent.markerManagerDependencyProvider = (f.b.b_2) dependencyProvider;
                    }
                    dagger.b_2 lazyDependency = dagger.internal.a_2.a(dependencyProvider);
                    instance = new MarkerManager(mapController, executor, placePresenter, layoutController,
                            locationProvider, lazyDependency);
                    // The field is overwritten with what dagger.internal.a_2.a returns for the old
                    // value and the new manager. This call still returns the manager it just
                    // built.
                    this.controllerLock = dagger.internal.a_2.a(this.controllerLock, instance);
                }
            }
        }
        return (MarkerManager) instance;
    }

    @Override
    public final void a(Object obj) {
        SummaryFragment instance = (SummaryFragment) obj;
        EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        MapController mapController = this.appComponent.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // mapController has already been checked, so the fragment always receives a present
        // Optional here.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        // The sheet controller provider (switch id 735) lives on the activity component and is
        // created there only when that field is still null.
        f.b.b_2 baseProvider = this.appComponent.baseProvider;
        if (baseProvider == null) {
            baseProvider = new ActivitySwitchingProvider<>(this.appComponent, 735);
            this.appComponent.baseProvider = (f.b.b_2) baseProvider;
        }
        instance.sheetControllerProvider = dagger.internal.a_2.a(baseProvider);
        instance.viewFactory = this.appComponent.getViewBinder();
        instance.presenter = this.appComponent.appComponent.activitySummaryRepo();
        TaskScheduler executorProvider = this.appComponent.appComponent.parentComponent.getTaskScheduler();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executorProvider = executorProvider;
        f.b.b_2 placeListEvents = this.placeListEventsProvider;
        if (placeListEvents == null) {
            placeListEvents = new SwitchingProvider31<PlaceListModelFactory>(this, 0);
            this.placeListEventsProvider = (f.b.b_2) placeListEvents;
        }
        f.b.b_2 placeListFetcher = this.placeListFetcherProvider;
        if (placeListFetcher == null) {
            placeListFetcher = new SwitchingProvider31<SummaryModel>(this, 2);
            this.placeListFetcherProvider = (f.b.b_2) placeListFetcher;
        }
        f.b.b_2 summaryStats = this.summaryStatsProvider;
        if (summaryStats == null) {
            summaryStats = new SwitchingProvider31<PlaceItemsFactory>(this, 3);
            this.summaryStatsProvider = (f.b.b_2) summaryStats;
        }
        f.b.b_2 summaryData = this.summaryDataProvider;
        if (summaryData == null) {
            summaryData = new SwitchingProvider31<SummaryModelFactory>(this, 4);
            this.summaryDataProvider = (f.b.b_2) summaryData;
        }
        f.b.b_2 summaryController = this.summaryControllerProvider;
        if (summaryController == null) {
            summaryController = new SwitchingProvider31<MarkerManager>(this, 5);
            this.summaryControllerProvider = (f.b.b_2) summaryController;
        }
        // Each provider's switch id selects a branch of SwitchingProvider31.a(): 0, 2, 3, 4 and 5
        // here. Provider 5 calls back into getSummaryController().
        instance.placeListFactory = new PlaceListItemFactory(placeListEvents, placeListFetcher, summaryStats,
                summaryData, summaryController);
        instance.markerManager = getSummaryController();
    }

    SummaryFragmentInjector(ActivityComponentImpl component) {
        this.appComponent = component;
        // Seeding this field with an e_2 object is what makes getSummaryController() build the
        // manager on first use. A null field would fail the instanceof check, and the cast would
        // return null.
        this.controllerLock = new dagger.internal.e_2();
    }
}
