/*
 * Handles a dish reviews response for a DishReviewPresenter. It rebuilds the presenter's review
 * rows from the response page, clears the presenter's isSubmitting flag, and then unbinds the
 * presenter's views on the background executor.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.messages.DishReviewsResponse;
import com.google.maps.proto.reviews.ReviewPage;

public final class DishResponseListener implements ResultCallback {
    private final DishReviewPresenter controller;

    @Override
    public final void onResult(Object result) {
        ReviewPage page = ((DishReviewsResponse) result).reviewPage;
        // A missing page falls back to the default instance, so a null page gives rows built from
        // the default's reviews instead of failing.
        controller.dishRows = controller.buildReviewRows(
                (page == null ? ReviewPage.DEFAULT_INSTANCE : page).reviews);
        controller.isSubmitting = false;
        // Unbinding is queued only after dishRows and isSubmitting are both updated.
        controller.backgroundExecutor.getExecutor().execute(() ->
                CurvularViews.unbind(controller));
    }

    public DishResponseListener(DishReviewPresenter controller) {
        this.controller = controller;
    }
}
