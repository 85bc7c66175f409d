/*
 * Injects a PlaceSummaryFragment with logging, map, executor and factory dependencies taken from
 * the activity component and the app and parent components above it. The place-list factory
 * receives a PlaceListProvider, which builds a new PlaceListItemDependencies each time a() is
 * called. The summary model, by contrast, is built once per injector and handed to each injected
 * fragment. Providers that are missing on the activity component are created and stored there on
 * first use.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.summary.fragment.PlaceSummaryFragment;
import com.google.android.apps.gmm.mapsactivity.summary.model.SummaryModel;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListItemDependencies;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class SummaryMembersInjector implements AndroidInjector {
    /**
     * Holds the activity component; PlaceListProvider reaches the activity and app components
     * through this field.
     */
    public final ActivityComponentImpl placeListProvider;
    private volatile Provider<PlaceListItemDependencies> dependenciesProvider;
    /**
     * Holds the MemoizedSentinel from the constructor until provideSummaryModel replaces it with
     * the built model.
     */
    private volatile Object summaryModel;

    @Override
    public final void inject(Object instance) {
        // The cast throws for anything other than a PlaceSummaryFragment, and a null from a
        // required component method throws a NullPointerException while leaving the fields set so
        // far in place.
        PlaceSummaryFragment placeSummaryFragment = (PlaceSummaryFragment) instance;
        EventLogger eventLogger = this.placeListProvider.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeSummaryFragment.eventLogger = eventLogger;
        MapController mapController = this.placeListProvider.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Stored as a present Optional, since the controller was checked to be non-null above.
        placeSummaryFragment.mapController = Optional.of(mapController);
        Executor executor = this.placeListProvider.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeSummaryFragment.backgroundExecutor = executor;
        ActivityComponentImpl activityComponentImpl = this.placeListProvider;
        Provider local = activityComponentImpl.baseProvider;
        if (local == null) {
            local = new SwitchingProvider27<>(activityComponentImpl, 735);
            activityComponentImpl.baseProvider = local;
        }
        // DoubleCheck.lazy defers the map-mode lookup until the fragment first asks for it, and
        // then keeps that value.
        placeSummaryFragment.mapModeProvider = DoubleCheck.lazy(local);
        placeSummaryFragment.viewFactory = this.placeListProvider.getViewBinder();
        placeSummaryFragment.placesFactory = this.placeListProvider.appComponent.getPlacesFactory();
        ExecutorProvider executors = this.placeListProvider.appComponent.parentComponent.getExecutorProvider();
        if (executors == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeSummaryFragment.executors = executors;
        // The dependencies provider is created once per injector, while a new
        // PlaceListModelFactory wraps it on each injection.
        Provider<PlaceListItemDependencies> dependencies = this.dependenciesProvider;
        if (dependencies == null) {
            dependencies = new PlaceListProvider<>(this);
            this.dependenciesProvider = dependencies;
        }
        placeSummaryFragment.placeListFactory = new PlaceListModelFactory(dependencies);
        // The summary model is memoized, so every fragment injected by this injector shares one
        // SummaryModel.
        placeSummaryFragment.summaryModel = provideSummaryModel();
    }

    /**
     * The sentinel must be in place before provideSummaryModel runs, because it both marks the
     * model as unbuilt and serves as the lock.
     */
    SummaryMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.placeListProvider = activityComponentImpl;
        this.summaryModel = new MemoizedSentinel();
    }

    // Creates the summary model once and caches it (double-checked locking).
    private final SummaryModel provideSummaryModel() {
        Object summaryModel = this.summaryModel;
        Object cached;
        if (summaryModel instanceof MemoizedSentinel) {
            synchronized (summaryModel) {
                cached = this.summaryModel;
                if (cached instanceof MemoizedSentinel) {
                    // Only the map controller and the background executor are null-checked; the
                    // presenter, layout renderer and location provider are passed on as returned.
                    MapController mapController = this.placeListProvider.getMapComponentCache().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Executor executor = this.placeListProvider.appComponent.parentComponent.getBackgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PlacePresenter presenter = this.placeListProvider.getPlacePresenter();
                    LayoutBoundsProvider renderer = this.placeListProvider.getLayoutRenderer();
                    LocationProvider locationProvider = this.placeListProvider.appComponent.getLocationProvider();
                    ActivityComponentImpl activityComponentImpl = this.placeListProvider;
                    Provider dependencyProvider = activityComponentImpl.summaryDependencyProvider;
                    if (dependencyProvider == null) {
                        dependencyProvider = new SwitchingProvider27<>(activityComponentImpl, 4);
                        activityComponentImpl.summaryDependencyProvider = dependencyProvider;
                    }
                    // The summary dependency is wrapped lazily, so it is resolved only when
                    // SummaryModel first uses it.
                    Lazy dependency = DoubleCheck.lazy(dependencyProvider);
                    cached = new SummaryModel(mapController, executor, presenter, renderer, locationProvider, dependency);
                    // reentrantCheck keeps the model if the holder is still the sentinel, and
                    // throws if a nested call has already stored a different one.
                    this.summaryModel = DoubleCheck.reentrantCheck(this.summaryModel, cached);
                }
            }
        } else {
            cached = summaryModel;
        }
        return (SummaryModel) cached;
    }
}
