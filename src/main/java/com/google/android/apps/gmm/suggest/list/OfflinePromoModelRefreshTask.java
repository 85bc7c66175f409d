/*
 * Runs on the UI thread after a region store completes, marking OfflinePromoModel ready and
 * unbinding it so isHeaderVisible is re-read.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.libraries.curvular.CurvularViews;

final class OfflinePromoModelRefreshTask implements Runnable {
    private final OfflinePromoModel model;

    OfflinePromoModelRefreshTask(OfflinePromoModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        OfflinePromoModel offlinePromoModel = this.model;
        offlinePromoModel.isReady = true;
        CurvularViews.unbind(offlinePromoModel);
    }
}
