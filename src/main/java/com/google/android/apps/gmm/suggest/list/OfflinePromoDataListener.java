/*
 * Receives the region status for OfflinePromoCard: a non-null status becomes the card's promoData,
 * and the card is unbound so its name and size texts are rebuilt; a null status is ignored and
 * leaves earlier data in place.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineStatusListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

public final class OfflinePromoDataListener implements OfflineStatusListener {
    private final OfflinePromoCard card;

    public OfflinePromoDataListener(OfflinePromoCard card) {
        this.card = card;
    }

    @Override
    public final void onStatus(OfflineRegionStatus status) {
        OfflinePromoCard offlinePromoCard = this.card;
        if (status != null) {
            offlinePromoCard.promoData = status;
            CurvularViews.unbind(offlinePromoCard);
        }
    }
}
