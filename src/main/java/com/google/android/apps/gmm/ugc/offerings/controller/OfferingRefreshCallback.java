/*
 * Result callback that ignores its result and ends a submission on the presenter. It first clears
 * isSubmitting, then queues CurvularViews.unbind of the presenter on the presenter's background
 * executor.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.CurvularViews;

public final class OfferingRefreshCallback implements ResultCallback {

    private final DishReviewPresenter handler;
    private final String urlPrefix;

    public OfferingRefreshCallback(DishReviewPresenter handler, String urlPrefix) {
        this.handler = handler;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public final void onResult(Object result) {
        DishReviewPresenter presenter =
                this.handler;
        // Cleared before the unbind is queued, so the queued task can only run after the flag is
        // already false.
        presenter.isSubmitting = false;
        presenter.backgroundExecutor.get().execute(() -> CurvularViews.unbind(presenter));
    }
}
