/*
 * A Runnable that OfflineRegionListCallback posts onto the card's captured thread. Running it
 * calls CurvularViews.unbind on the card.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class OfflineRegionRefresher implements Runnable
{
    private final OfflineRegionListCard card;
    private final DefaultBase view;

    @Override
    public void run() {
        CurvularViews.unbind(this.card);
    }

    OfflineRegionRefresher(OfflineRegionListCard card, DefaultBase view) {
        this.card = card;
        this.view = view;
    }
}
