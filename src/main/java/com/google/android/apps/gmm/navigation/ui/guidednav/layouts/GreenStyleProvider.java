/*
 * Builds a uniformly rounded shape drawable whose two green colors follow the summary's highlight
 * state.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.o.a_2;

import java.math.RoundingMode;

final class GreenStyleProvider implements ValueProvider {
    GreenStyleProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        SummaryViewModel summaryViewModel = (SummaryViewModel) viewModel;
        // The two colors move in opposite directions: unhighlighted gives 800 then 700, while
        // highlighted gives 600 then 800, so the first color lightens as the second darkens.
        // isHighlighted is read and unboxed twice, and the two DimensionValue arguments are built
        // from 4 and 25 in the packed encoding used across these layouts.
        return ShapeDrawables.uniformCornerShape(!summaryViewModel.isHighlighted().booleanValue() ? AndroidResource.cachedColor(R.color.qu_google_green_800) : AndroidResource.cachedColor(R.color.qu_google_green_600), summaryViewModel.isHighlighted().booleanValue() ? AndroidResource.cachedColor(R.color.qu_google_green_800) : AndroidResource.cachedColor(R.color.qu_google_green_700), new DimensionValue(!a_2.a(4.0d) ? (a_2.a(512.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(25.0d) ? (a_2.a(3200.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
    }
}
