/*
 * Receives the region status for OfflinePromoModel: a non-null status becomes promoData and the
 * model is unbound, so its texts and visibility are rebuilt; a null status is ignored and leaves
 * earlier data in place.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineStatusListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

public final class OfflinePromoModelDataListener implements OfflineStatusListener {
    private final OfflinePromoModel model;

    public OfflinePromoModelDataListener(OfflinePromoModel model) {
        this.model = model;
    }

    @Override
    public final void onStatus(OfflineRegionStatus status) {
        OfflinePromoModel offlinePromoModel = this.model;
        if (status != null) {
            offlinePromoModel.promoData = status;
            CurvularViews.unbind(offlinePromoModel);
        }
    }
}
