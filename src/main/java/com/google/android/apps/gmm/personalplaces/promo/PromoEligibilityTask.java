/*
 * Defers the promo eligibility check. When run, it marks the controller's startup check as done
 * and then completes the future with the controller's current visibility.
 */
package com.google.android.apps.gmm.personalplaces.promo;

import com.google.common.util.concurrent.SettableFuture;

final class PromoEligibilityTask implements Runnable {

    private final SideMenuPromoController promo;
    private final SettableFuture<Boolean> future;

    @Override
    public void run() {
        // This flag is set before the future completes, so later getEligibilityAsync calls answer
        // at once instead of scheduling another task.
        promo.promoShown = true;
        future.set(promo.isVisibleNow());
    }

    PromoEligibilityTask(SideMenuPromoController sideMenuPromoController, SettableFuture<Boolean> eligibilitySettable) {
        promo = sideMenuPromoController;
        future = eligibilitySettable;
    }
}
