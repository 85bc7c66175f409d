/*
 * Drawable value whose createDrawable builds a new ShadowDrawable on every call, whatever the
 * context; the args array is handed to DrawableValue's constructor.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.shadow.ShadowDrawable;

public final class PlaceActionBarIcon extends DrawableValue {
    public PlaceActionBarIcon(PlaceActionBarModel model, Object[] args) {
        super(args);
    }

    @Override
    public final Drawable createDrawable(Context context) {
        return new ShadowDrawable();
    }
}
