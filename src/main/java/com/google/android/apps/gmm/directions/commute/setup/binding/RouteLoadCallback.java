/*
 * Handles the result of one route request made by the page. The callback keeps the future it was
 * made for and acts only if the page's current routeFuture is still that same object, so a
 * callback from an older request is ignored. On either outcome it clears the request state and
 * unbinds the page. On success with a response it applies the route through SetRouteRunnable. On a
 * failure that is not a cancellation it sets the validation error, and for errors other than
 * network errors it also queues a retry.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.api.DirectionsNetworkException;
import com.google.android.apps.gmm.directions.commute.setup.model.RetryQueue;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

import javax.annotation.Nullable;

final class RouteLoadCallback implements FutureCallback {
    public final MultimodalRoutePage page;
    private final com.google.common.util.a.cc future;

    RouteLoadCallback(MultimodalRoutePage multimodalRoutePage, com.google.common.util.a.cc routeFuture) {
        this.page = multimodalRoutePage;
        this.future = routeFuture;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        // Identity comparison: if a newer request has replaced routeFuture, this failure is
        // dropped.
        if (multimodalRoutePage.routeFuture == this.future) {
            multimodalRoutePage.routeFuture = null;
            multimodalRoutePage.routesRequested = false;
            ThreadType.UI_THREAD.enforce(true);
            if (multimodalRoutePage.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage);
            }
            // Cancelled requests only clear state; they set no validation error and queue no
            // retry.
            if (!(th instanceof CancellationException)) {
                boolean isNetworkError = th instanceof DirectionsNetworkException;
                // A network error sets the validation error to true and is not retried; any other
                // error sets it to false and queues requestRoutes on the retry queue.
                this.page.setValidationError(isNetworkError);
                if (!isNetworkError) {
                    MultimodalRoutePage multimodalRoutePage2 = this.page;
                    if (multimodalRoutePage2.routeLoader == null) {
                        ErrorDialogListener errorDialogListener = new ErrorDialogListener(multimodalRoutePage2);
                        multimodalRoutePage2.routeLoader = new RetryQueue(errorDialogListener);
                    }
                    RetryQueue retryQueue = multimodalRoutePage2.routeLoader;
                    MultimodalRoutePage multimodalRoutePage3 = this.page;
                    retryQueue.enqueue(() -> multimodalRoutePage3.requestRoutes());
                }
            }
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(@Nullable Object obj) {
        com.google.ag.q response = (com.google.ag.q) obj;
        MultimodalRoutePage multimodalRoutePage = this.page;
        if (multimodalRoutePage.routeFuture == this.future) {
            multimodalRoutePage.routeFuture = null;
            multimodalRoutePage.routesRequested = false;
            ThreadType.UI_THREAD.enforce(true);
            if (multimodalRoutePage.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage);
            }
            if (response != null) {
                MultimodalRoutePage multimodalRoutePage2 = this.page;
                Runnable setRouteRunnable = new SetRouteRunnable(this, response);
                ThreadType.UI_THREAD.enforce(true);
                // Raising batchDepth around run makes the runnable skip its own unbind: starting
                // from 0 the depth is 1 inside, then back to 0, so the page is unbound once, here.
                multimodalRoutePage2.batchDepth++;
                setRouteRunnable.run();
                multimodalRoutePage2.batchDepth--;
                ThreadType.UI_THREAD.enforce(true);
                if (multimodalRoutePage2.batchDepth <= 0) {
                    CurvularViews.unbind(multimodalRoutePage2);
                    return;
                }
                return;
            }
            // A successful but null response is shown as a validation error and applies no route.
            this.page.setValidationError(true);
        }
    }
}
