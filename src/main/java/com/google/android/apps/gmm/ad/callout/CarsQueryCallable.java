/*
 * Deferred path query: when called, it asks the RouteProvider for paths near the stored bounding
 * boxes and returns that result untyped. FetchCarsTask hands it to the background executor
 * together with the tile waiter.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.location.routes.RouteProvider;
import com.google.android.apps.gmm.map.geometry.BoundingBox;

import java.util.List;
import java.util.concurrent.Callable;

final class CarsQueryCallable implements Callable {
    private final RouteProvider carsQuery;
    private final List<BoundingBox> cars;

    CarsQueryCallable(RouteProvider carsQuery, List cars) {
        this.carsQuery = carsQuery;
        this.cars = cars;
    }

    @Override
    public final Object call() {
        return this.carsQuery.getPathsNear(this.cars);
    }
}
