/*
 * Supplies a drawable value that loads the top gradient-bar resource and makes it partly
 * transparent, creating a new drawable on each call.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class GradientBarDrawableFactory extends DrawableValue {
    GradientBarDrawableFactory(Object[] args) {
        super(args);
    }

    @Override
    public final Drawable createDrawable(Context context) {
        // mutate gives this drawable its own state, so the alpha change does not reach other users
        // of the same resource.
        Drawable drawable = context.getResources().getDrawable(R.drawable.quantum_gradient_bar_top).mutate();
        drawable.setAlpha(190);
        return drawable;
    }
}
