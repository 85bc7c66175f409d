/*
 * Exposes MajorEventCardLayout4.getDecorationBounds as a function object with one shared instance,
 * which that layout uses in its header attributes.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.di;

final class DecorationSizeFunction implements com.google.android.libraries.curvular.f.ad {
    public static final com.google.android.libraries.curvular.f.ad instance;

    static {
        instance = new DecorationSizeFunction();
    }

    private DecorationSizeFunction() {
    }

    @Override
    public final Object a(final di viewModel, final Context context) {
        // A view model that is not a CardDetails makes this cast throw ClassCastException.
        return MajorEventCardLayout4.getDecorationBounds((CardDetails) viewModel);
    }
}
