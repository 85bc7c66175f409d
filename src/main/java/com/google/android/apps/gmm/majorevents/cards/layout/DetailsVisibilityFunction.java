/*
 * Decides at bind time whether the header card overlay built by MajorEventCardLayout3 is shown,
 * returning a Boolean from the layout's placement and the bound CardDetails.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class DetailsVisibilityFunction implements ValueProvider {
    private final MajorEventCardLayout3 layout;

    DetailsVisibilityFunction(final MajorEventCardLayout3 layout) {
        this.layout = layout;
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        final MajorEventCardLayout3 majorEventCardLayout3 = this.layout;
        final CardDetails cardDetails = (CardDetails) viewModel;
        final Boolean b = Boolean.valueOf(false);
        // True only when the placement is not VERTICAL_LIST_SUB_CARD and a header card exists; for
        // example a STANDALONE card with no header card gives false, as does any vertical list sub
        // card.
        if (!(majorEventCardLayout3.layoutType == CardLayoutType2.VERTICAL_LIST_SUB_CARD ||
                cardDetails.getHeaderCard() == null)) {
            return Boolean.valueOf(true);
        }
        return b;
    }
}
