/*
 * Exposes MajorEventCardLayout4.canShowDecoration as a function object with one shared instance,
 * which that layout pairs with its two card margins.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.di;

final class DecorationVisibilityFunction implements com.google.android.libraries.curvular.f.ad {
    public static final com.google.android.libraries.curvular.f.ad instance;

    static {
        instance = new DecorationVisibilityFunction();
    }

    private DecorationVisibilityFunction() {
    }

    @Override
    public final Object a(final di viewModel, final Context context) {
        // The result is a Boolean, and a view model that is not a CardDetails throws
        // ClassCastException.
        return MajorEventCardLayout4.canShowDecoration((CardDetails) viewModel);
    }
}
