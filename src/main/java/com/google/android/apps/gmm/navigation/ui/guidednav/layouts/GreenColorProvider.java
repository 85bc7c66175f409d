/*
 * Resolves a green color from the summary's highlight state, using the 800 shade when highlighted
 * and the 700 shade otherwise.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.ValueProvider;

final class GreenColorProvider implements ValueProvider {
    GreenColorProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        // isHighlighted is unboxed, so it must not return null; GreenStyleProvider uses the same
        // 800 and 700 pair for its second color argument.
        if (((SummaryViewModel) viewModel).isHighlighted().booleanValue()) {
            return AndroidResource.cachedColor(R.color.qu_google_green_800);
        }
        return AndroidResource.cachedColor(R.color.qu_google_green_700);
    }
}
