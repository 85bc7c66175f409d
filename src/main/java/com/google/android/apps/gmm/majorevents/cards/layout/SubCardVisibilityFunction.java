/*
 * Decides at bind time whether the trailing chevron in MajorEventCardLayout3 is visible, from the
 * layout's placement and the two styles in the bound CardDetails.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SubCardVisibilityFunction implements ValueProvider {
    private final MajorEventCardLayout3 layout;

    SubCardVisibilityFunction(final MajorEventCardLayout3 layout) {
        this.layout = layout;
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        final MajorEventCardLayout3 majorEventCardLayout3 = this.layout;
        final CardDetails cardDetails = (CardDetails) viewModel;
        final Boolean b = Boolean.valueOf(false);
        // True only outside carousels and when neither style is set; a primary or secondary style
        // means an image takes the trailing slot, and a carousel sub card never shows the chevron.
        if (!(majorEventCardLayout3.layoutType == CardLayoutType2.CAROUSEL_SUB_CARD ||
                cardDetails.getPrimaryStyle() != null || cardDetails.getSecondaryStyle() != null)) {
            return Boolean.valueOf(true);
        }
        return b;
    }
}
