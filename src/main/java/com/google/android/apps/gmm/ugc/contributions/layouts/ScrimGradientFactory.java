/*
 * Supplies a drawable value that builds a new vertical two-color gradient each time it is asked
 * for one with a context.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ScrimGradientFactory extends DrawableValue {
    ScrimGradientFactory(Object[] args) {
        super(args);
    }

    // Translucent black scrim that darkens toward the bottom.
    @Override
    public final Drawable createDrawable(Context context) {
        // The gradient runs from the first color at the top edge to the second at the bottom, and
        // a new drawable is built on every call.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{436207616, -1090519040});
    }
}
