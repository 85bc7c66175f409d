/*
 * Delivers a loaded icon to its BaseTrafficCard: onView stores the drawable in the card's icon
 * field and then unbinds the card.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class CardIconListener implements ViewCallback {
    private final BaseTrafficCard card;

    CardIconListener(BaseTrafficCard baseTrafficCard) {
        card = baseTrafficCard;
    }

    @Override // com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback
    public final void onView(DrawableValue drawableValue) {
        BaseTrafficCard baseTrafficCard = card;
        // The field is written before unbinding, so getIcon already returns the new drawable when
        // the card is bound again.
        baseTrafficCard.icon = drawableValue;
        CurvularViews.unbind(baseTrafficCard);
    }
}
