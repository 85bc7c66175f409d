/*
 * Produces hotel card models for explore: it stores eight injected providers and, on each call,
 * draws fresh values from them to construct a HotelCardViewModel for the given route entry. The
 * two creation methods differ in which place presenter and planning view providers they use and in
 * whether a parent log entry is passed through. Every provider and every non-nullable value is
 * null-checked, with the failing argument reported by its one-based index.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.hotels.tipimpl.HotelsFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.au.proto.RouteDetails;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HotelCardViewModelFactory implements ExploreCardModelFactory2 {
    private final Provider<Activity> activityProvider;
    private final Provider<DefaultBase> curvularProvider;
    /**
     * Used only by createCard; createCardWithLogging reads placeProvider and planningProvider
     * instead.
     */
    private final Provider<Lazy<PlacePresenter>> placeFactory;
    private final Provider<Lazy<PlanningItemsView>> planningFactory;
    /**
     * Used only by createCardWithLogging.
     */
    private final Provider<Lazy<PlacePresenter>> placeProvider;
    private final Provider<Lazy<PlanningItemsView>> planningProvider;
    private final Provider<HotelsFactory> hotelsFactoryProvider;
    private final Provider<ViewBinder> viewBinderProvider;

    @Inject
    public HotelCardViewModelFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<ViewBinder> provider3, Provider<Lazy<PlacePresenter>> placeFactory, Provider<Lazy<PlanningItemsView>> planningFactory, Provider<HotelsFactory> factory, Provider<Lazy<PlacePresenter>> placeProvider, Provider<Lazy<PlanningItemsView>> planningProvider) {
        this.activityProvider = checkNotNullArgument(provider, 1);
        this.curvularProvider = checkNotNullArgument(provider2, 2);
        this.viewBinderProvider = checkNotNullArgument(provider3, 3);
        this.placeFactory = checkNotNullArgument(placeFactory, 4);
        this.planningFactory = checkNotNullArgument(planningFactory, 5);
        this.hotelsFactoryProvider = checkNotNullArgument(factory, 6);
        this.placeProvider = checkNotNullArgument(placeProvider, 7);
        this.planningProvider = checkNotNullArgument(planningProvider, 8);
    }

    /**
     * Returns the value unchanged; the index only appears in the exception message.
     */
    private static <T> T checkNotNullArgument(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2
    public final ExploreCardModel2 createCardWithLogging(RouteDetails routeDetails, EventCode eventCode, @Nullable LogEntry logEntry, @Nullable HomeStateListener homeStateListener) {
        // The log entry and home listener may be null and are passed without checks; a null log
        // entry leaves the card without a parent visual element.
        return new HotelCardViewModel(checkNotNullArgument(this.activityProvider.get(), 1), checkNotNullArgument(this.curvularProvider.get(), 2), checkNotNullArgument(this.viewBinderProvider.get(), 3), checkNotNullArgument(this.placeProvider.get(), 4), checkNotNullArgument(this.planningProvider.get(), 5), checkNotNullArgument(this.hotelsFactoryProvider.get(), 6), checkNotNullArgument(routeDetails, 7), checkNotNullArgument(eventCode, 8), logEntry, homeStateListener);
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2
    public final ExploreCardModel2 createCard(RouteDetails routeDetails, EventCode eventCode, @Nullable HomeStateListener homeStateListener) {
        // Builds the card through the constructor that passes null for the parent log entry.
        return new HotelCardViewModel(checkNotNullArgument(this.activityProvider.get(), 1), checkNotNullArgument(this.curvularProvider.get(), 2), checkNotNullArgument(this.viewBinderProvider.get(), 3), checkNotNullArgument(this.placeFactory.get(), 4), checkNotNullArgument(this.planningFactory.get(), 5), checkNotNullArgument(this.hotelsFactoryProvider.get(), 6), checkNotNullArgument(routeDetails, 7), checkNotNullArgument(eventCode, 8), homeStateListener);
    }
}
