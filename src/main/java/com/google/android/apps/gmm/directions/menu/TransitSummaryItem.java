/*
 * Pairs a TransitCardPresenter, returned as the route, with a TaxiConsentModel, which is returned
 * as the summary and also decides whether the item counts as loaded.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteModel;

public final class TransitSummaryItem implements DirectionsModel {
    public final TransitCardPresenter transitCard;
    public final TaxiConsentModel taxiConsent;

    public TransitSummaryItem(TransitCardPresenter transitCard, TaxiConsentModel card) {
        this.transitCard = transitCard;
        this.taxiConsent = card;
    }

    @Override
    public final Boolean isLoaded() {
        // Loaded means the consent model's tripGroupModel reports at least one item; a count of 0
        // gives false.
        return this.taxiConsent.tripGroupModel.getItemCount().intValue() > 0;
    }

    @Override
    public final DirectionsViewModel getSummary() {
        return this.taxiConsent;
    }

    @Override
    public final RouteModel getRoute() {
        return this.transitCard;
    }
}
