/*
 * Keeps the mutable state shared while overview routes are requested: the requester, the callback
 * that receives cards, the places to route to, and a listener built around this object that reads
 * these fields as responses arrive and clears the requester. The constructor rejects a null
 * requester, executor or card factory. It derives a route-line factory from the context and
 * creates the throttle that spaces out retries.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Context;

import com.google.android.apps.gmm.navigation.route.RouteLineFactory;
import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.navigation.route.RouteResponseListener;
import com.google.android.apps.gmm.shared.util.Throttle;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.c.en;
import com.google.maps.routing2.PlaceDetails;

/**
 * Holds state for the car overview manager.
 */
public class CarOverviewState {
    /**
     * Used to request new routes for card display.
     */
    @f.a.a_2
    public RouteRequester navigationSession;
    public final ExecutorProvider clock;
    public final CardFactory placeHelper;
    public final RouteLineFactory navigationUi;
    /**
     * OverviewRouteListener asks this throttle for the delay before re-issuing a failed route
     * request.
     */
    public final Throttle throttle;
    /** Callback to notify once results are ready. */
    @f.a.a_2
    public OverviewCallback overviewCallback;
    /** Places requested, if any. */
    @f.a.a_2
    public en<PlaceDetails> cachedPlaces;
    /** Callback to receive new routes for cards. */
    public final RouteResponseListener navigationListener = new OverviewRouteListener(this);
    public boolean started;

    public CarOverviewState(RouteRequester navigationSession, ExecutorProvider clock,
            CardFactory placeHelper, Context context) {
        if (navigationSession == null) {
            throw new NullPointerException();
        }
        this.navigationSession = navigationSession;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (placeHelper == null) {
            throw new NullPointerException();
        }
        this.placeHelper = placeHelper;
        // The context is not null-checked here; it is only handed to the route-line factory.
        this.navigationUi = new RouteLineFactory(context);
        this.throttle = new Throttle(1000L);
    }
}
