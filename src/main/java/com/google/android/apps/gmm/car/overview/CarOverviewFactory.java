/*
 * Bundles the route-requester provider, executor provider, card factory and Android context into
 * public final fields for code that builds car overviews; the constructor stores each argument
 * exactly as passed and performs no null checks.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Context;

import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Holds the dependencies for creating car overviews.
 */
public final class CarOverviewFactory {

    public final f.b.b_2<RouteRequester> navigationSessionProvider;
    public final ExecutorProvider clock;
    public final CardFactory placeHelper;
    public final Context context;

    public CarOverviewFactory(f.b.b_2<RouteRequester> navigationSessionProvider,
            ExecutorProvider clock,
            CardFactory placeHelper,
            Context context) {
        this.navigationSessionProvider = navigationSessionProvider;
        this.clock = clock;
        this.placeHelper = placeHelper;
        this.context = context;
    }
}
