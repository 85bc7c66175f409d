/*
 * Returns true exactly when the SubCardTextLayout it holds has layoutType CAROUSEL_SUB_CARD,
 * ignoring the view model and context; SubCardTextLayout pairs it with one of its entries.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;

final class CarouselSubCardCheck implements com.google.android.libraries.curvular.f.ad {
    private final SubCardTextLayout layout;

    @Override
    public final Object a(di viewModel, Context context) {
        return layout.layoutType == CardLayoutType.CAROUSEL_SUB_CARD;
    }

    CarouselSubCardCheck(SubCardTextLayout layout) {
        this.layout = layout;
    }
}
