/*
 * Wraps one already loaded Drawable as a DrawableValue. Each createDrawable call mutates it and
 * builds a new instance from its constant state, so every caller gets its own Drawable object.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

final class DrawableIcon extends DrawableValue {
    private final Drawable drawable;

    DrawableIcon(Object[] objArr, Drawable drawable) {
        super(objArr);
        this.drawable = drawable;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        return drawable.mutate().getConstantState().newDrawable();
    }
}
