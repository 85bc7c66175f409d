/*
 * Runs on the UI thread after a region store completes, marking OfflinePromoCard ready and
 * unbinding it so its view is rebuilt.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.libraries.curvular.CurvularViews;

final class OfflinePromoRefreshTask implements Runnable {
    private final OfflinePromoCard card;

    OfflinePromoRefreshTask(OfflinePromoCard card) {
        this.card = card;
    }

    @Override
    public final void run() {
        OfflinePromoCard offlinePromoCard = this.card;
        offlinePromoCard.isReady = true;
        CurvularViews.unbind(offlinePromoCard);
    }
}
