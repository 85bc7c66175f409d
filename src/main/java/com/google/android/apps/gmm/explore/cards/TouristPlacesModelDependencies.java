/*
 * Bundles the twelve providers TouristPlacesModel needs, so ExploreCardsModel can resolve them
 * when it constructs that model. Only the providers themselves are null-checked here. Their values
 * are checked later in ExploreCardsModel through the shared static checkNotNull, using the same
 * indexes 1 to 12 as the constructor arguments.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.TaskHandler;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TouristPlacesModelDependencies {
    /**
     * Field names differ from the types they supply in places. clockProvider yields a
     * DistanceFormatter, listenerRegistryProvider a ScrollTrackerFactory, viewFactoryProvider a
     * DefaultBase, and configProvider ServerParameters.
     */
    public final Provider<Lazy<PlanningItemsView>> planningProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<ViewBinder> binderProvider;
    public final Provider<DistanceFormatter> clockProvider;
    public final Provider<ServerParameters> configProvider;
    public final Provider<TaskHandler> handlerProvider;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<PlacePagePresenterFactoryProvider> placeCardFactoryProvider;
    public final Provider<Lazy<PlacePresenter>> placePageProvider;
    public final Provider<DefaultBase> viewFactoryProvider;
    public final Provider<Lazy<SearchService>> searchProvider;
    public final Provider<ScrollTrackerFactory> listenerRegistryProvider;

    /**
     * Checks each argument in parameter order. The first null one throws with its position; for
     * example, a null handlerProvider reports index 9.
     */
    @Inject
    public TouristPlacesModelDependencies(Provider<PlacePagePresenterFactoryProvider> placeCardFactoryProvider, Provider<Lazy<PlacePresenter>> placePageProvider, Provider<Lazy<SearchService>> searchProvider, Provider<Lazy<PlanningItemsView>> planningProvider, Provider<Activity> activityProvider, Provider<ViewBinder> binderProvider, Provider<DefaultBase> viewFactoryProvider, Provider<ServerParameters> configProvider, Provider<TaskHandler> handlerProvider, Provider<ScrollTrackerFactory> listenerRegistryProvider, Provider<LocationProvider> locationProvider, Provider<DistanceFormatter> clockProvider) {
        this.placeCardFactoryProvider = checkNotNull(placeCardFactoryProvider, 1);
        this.placePageProvider = checkNotNull(placePageProvider, 2);
        this.searchProvider = checkNotNull(searchProvider, 3);
        this.planningProvider = checkNotNull(planningProvider, 4);
        this.activityProvider = checkNotNull(activityProvider, 5);
        this.binderProvider = checkNotNull(binderProvider, 6);
        this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 7);
        this.configProvider = checkNotNull(configProvider, 8);
        this.handlerProvider = checkNotNull(handlerProvider, 9);
        this.listenerRegistryProvider = checkNotNull(listenerRegistryProvider, 10);
        this.locationProvider = checkNotNull(locationProvider, 11);
        this.clockProvider = checkNotNull(clockProvider, 12);
    }

    /**
     * Package-visible so ExploreCardsModel can apply the same check and message to resolved
     * values. It returns arg unchanged, so calls can nest inside argument lists.
     */
    static <T> T checkNotNull(T arg, int argumentIndex) {
        if (arg == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return arg;
    }
}
