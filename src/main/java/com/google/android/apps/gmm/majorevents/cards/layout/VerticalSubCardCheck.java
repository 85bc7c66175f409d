/*
 * Returns true exactly when the MajorEventCardLayout it holds has layoutType
 * VERTICAL_LIST_SUB_CARD, ignoring its arguments; the card layout pairs it with title and
 * description entries.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;

final class VerticalSubCardCheck implements com.google.android.libraries.curvular.f.ad {
    private final MajorEventCardLayout layout;

    @Override
    public final Object a(di viewModel, Context context) {
        return layout.layoutType == CardLayoutType.VERTICAL_LIST_SUB_CARD;
    }

    VerticalSubCardCheck(MajorEventCardLayout layout) {
        this.layout = layout;
    }
}
