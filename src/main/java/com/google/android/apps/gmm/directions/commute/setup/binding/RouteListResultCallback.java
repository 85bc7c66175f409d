/*
 * Final stage of the route fetch. It turns the combined station results into a CommuteRouteResult
 * on the shared result future, using the request and direction held by RouteListFetchCallback.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.annotation.Nullable;

final class RouteListResultCallback implements FutureCallback {

    private final RouteListFetchCallback fetchCallback;

    RouteListResultCallback(RouteListFetchCallback routeListFetchCallback) {
        this.fetchCallback = routeListFetchCallback;
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        List list = (List) obj;
        // A null list fails the future with NullPointerException instead of giving an empty
        // result.
        if (list == null) {
            NullPointerException nullPointerException = new NullPointerException();
            this.fetchCallback.resultFuture.setException(nullPointerException);
            return;
        }
        RouteListFetchCallback routeListFetchCallback = this.fetchCallback;
        // The list is passed to CommuteRouteResult.create as received, with no copying or
        // filtering here.
        routeListFetchCallback.resultFuture.set(CommuteRouteResult.create(routeListFetchCallback.request, routeListFetchCallback.direction, list));
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failure of the combined future passes unchanged to the caller's future.
        this.fetchCallback.resultFuture.setException(th);
    }
}
