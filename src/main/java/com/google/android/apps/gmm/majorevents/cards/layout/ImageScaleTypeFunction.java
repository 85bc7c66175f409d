/*
 * Exposes MajorEventImageLayout.getScaleType as a function object with one shared instance, which
 * that layout hands to FitImageView.scaleTypeBinding.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;

final class ImageScaleTypeFunction implements com.google.android.libraries.curvular.f.ad {
    public static final com.google.android.libraries.curvular.f.ad instance;

    static {
        instance = new ImageScaleTypeFunction();
    }

    private ImageScaleTypeFunction() {
    }

    @Override
    public final Object a(final di viewModel, final Context context) {
        // Returns the footer's layout info unchanged, which may be null, and the cast needs a
        // CardFooter.
        return MajorEventImageLayout.getScaleType((CardFooter) viewModel);
    }
}
