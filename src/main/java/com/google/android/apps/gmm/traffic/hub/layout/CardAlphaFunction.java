/*
 * Supplies the hub container's alpha to a binding: the single shared instance casts the view model
 * to TrafficHubModel and returns TrafficHubCardsLayout.cardAlpha for it, so any other model type
 * fails the cast.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.content.Context;

import com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CardAlphaFunction implements ValueProvider {

    public static final ValueProvider instance = new CardAlphaFunction();

    private CardAlphaFunction() {
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return TrafficHubCardsLayout.cardAlpha((TrafficHubModel) vm);
    }
}
