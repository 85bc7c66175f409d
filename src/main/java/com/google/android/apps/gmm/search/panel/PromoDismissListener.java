/*
 * Handles a promo event by removing the promo's view model from the controller's card list and
 * then calling ed.a on the controller. The list change is made before that call.
 * List.remove(Object) drops only the first equal entry, and a promo that is absent leaves the list
 * unchanged.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.search.promo.model.PromoListener;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.libraries.curvular.ed;

public final class PromoDismissListener implements PromoListener {
    private final SearchResultsController controller;
    private final PromoViewModel promoItem;

    public PromoDismissListener(SearchResultsController controller, 
            PromoViewModel promoItem) {
        this.controller = controller;
        this.promoItem = promoItem;
    }

    @Override
    public void onPromoEvent() {
        controller.cards.remove(promoItem);
        ed.a(controller);
    }
}
