/*
 * Result callback that ignores its result and only calls the static DishReviewPresenter.noOp, so
 * its completion changes no state here.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

public final class ReviewResetCallback implements ResultCallback {

    private final DishReviewPresenter presenter;

    public ReviewResetCallback(DishReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        DishReviewPresenter.noOp();
    }
}
