/*
 * Step that getCardExitAction passes to runWhenLoggedIn; when run, it calls submitReview on the
 * presenter's ReviewCallbacks.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

final class HideDishesRunnable implements Runnable {
    private final DishReviewPresenter controller;

    @Override
    public final void run() {
        controller.controller.submitReview();
    }

    HideDishesRunnable(DishReviewPresenter controller) {
        this.controller = controller;
    }
}
