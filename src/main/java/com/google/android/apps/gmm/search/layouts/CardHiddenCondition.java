/*
 * Returns a boxed Boolean for a view model that must be a DetailsModel. The result is true as soon
 * as any of nine checks on its flags, hint and amenities holds, and false only when every check
 * fails.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

final class CardHiddenCondition implements com.google.android.libraries.curvular.f.ad {
    CardHiddenCondition() {
    }

    @Override
    @f.a.a_2
    public final Object a(di viewModel, Context context) {
        DetailsModel details = (DetailsModel) viewModel;
        // The || chain stops at the first true clause, so the getters after it are not called.
        return Boolean.valueOf(details.isCallable() || !details.isFeatured() || !details.isNew() || !details.isPinned()
                || !details.isSaved() || !cm.a(details.getHint()) || details.isClosed() || details.isAccessible()
                || !cm.a(details.getAmenities()));
    }
}
