/*
 * Step that getCardEnterAction passes to runWhenLoggedIn; when run, it calls showDishes on the
 * presenter's ReviewCallbacks.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

final class ShowDishesRunnable implements Runnable {
    private final DishReviewPresenter controller;

    @Override
    public final void run() {
        controller.controller.showDishes();
    }

    ShowDishesRunnable(DishReviewPresenter controller) {
        this.controller = controller;
    }
}
