/*
 * Maps the three carousel actions onto OfferingsActions, with each one calling a single show
 * method and then refresh: enter calls showError, exit calls showLoading and click calls
 * showEmpty. Because refresh comes second in every case, it runs after the state change. Every
 * action returns the shared DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class OfferingsActionsAdapter implements OfferingsCarouselModel {
    private final OfferingsActions actions;

    public OfferingsActionsAdapter(OfferingsActions actions) {
        this.actions = actions;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel
    public final DefaultInstanceHolder getCarouselEnterAction() {
        this.actions.showError();
        this.actions.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel
    public final DefaultInstanceHolder getCarouselExitAction() {
        this.actions.showLoading();
        this.actions.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel
    public final DefaultInstanceHolder getCarouselClickAction() {
        this.actions.showEmpty();
        this.actions.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }
}
