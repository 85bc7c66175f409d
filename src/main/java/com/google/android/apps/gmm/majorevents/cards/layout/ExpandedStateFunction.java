/*
 * Chooses between the expanded and collapsed top margin of the card row in MajorEventCardLayout3,
 * reading the layout's placement and the bound CardDetails at bind time.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ExpandedStateFunction implements ValueProvider {
    private final MajorEventCardLayout3 layout;

    ExpandedStateFunction(final MajorEventCardLayout3 layout) {
        this.layout = layout;
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        final MajorEventCardLayout3 majorEventCardLayout3 = this.layout;
        final CardDetails cardDetails = (CardDetails) viewModel;
        final Boolean b = Boolean.valueOf(false);
        // Vertical list sub cards always collapse, even when a header card is present.
        if (majorEventCardLayout3.layoutType == CardLayoutType2.VERTICAL_LIST_SUB_CARD) {
            return b;
        }
        // Otherwise a header card or isVisible() expands, which covers every case in which
        // DetailsVisibilityFunction shows the header overlay.
        if (cardDetails.getHeaderCard() != null || cardDetails.isVisible()) {
            return Boolean.valueOf(true);
        }
        return b;
    }
}
