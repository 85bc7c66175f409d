/*
 * Supplies the top gradient bar drawable at partial opacity, loading it from resources on each
 * createDrawable call.
 */
package com.google.android.apps.gmm.refinement.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class GradientBarBackground extends DrawableValue {
    GradientBarBackground(Object[] reference) {
        super(reference);
    }

    @Override
    public final Drawable createDrawable(Context c) {
        // mutate() gives this drawable its own state, so the alpha change below does not affect
        // other users of the same resource.
        Drawable drawable = c.getResources().getDrawable(R.drawable.quantum_gradient_bar_top).mutate();
        // 190 out of 255 is about 75% opacity.
        drawable.setAlpha(190);
        return drawable;
    }
}
