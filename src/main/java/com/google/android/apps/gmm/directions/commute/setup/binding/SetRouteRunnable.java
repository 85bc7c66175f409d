/*
 * Applies a successful route response to the page held by a RouteLoadCallback. It clears the
 * validation error, stores the response in the page's startLocation field, and unbinds the page
 * unless a batch is open. RouteLoadCallback runs it with batchDepth raised, so there the unbind is
 * left to the caller.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class SetRouteRunnable implements Runnable {
    private final RouteLoadCallback callback;
    private final com.google.ag.q response;

    SetRouteRunnable(RouteLoadCallback routeLoadCallback, com.google.ag.q routeResponse) {
        this.callback = routeLoadCallback;
        this.response = routeResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RouteLoadCallback routeLoadCallback = this.callback;
        com.google.ag.q routeResponse = this.response;
        routeLoadCallback.page.setValidationError(false);
        MultimodalRoutePage multimodalRoutePage = routeLoadCallback.page;
        multimodalRoutePage.startLocation = routeResponse;
        ThreadType.UI_THREAD.enforce(true);
        if (multimodalRoutePage.batchDepth <= 0) {
            CurvularViews.unbind(multimodalRoutePage);
        }
    }
}
