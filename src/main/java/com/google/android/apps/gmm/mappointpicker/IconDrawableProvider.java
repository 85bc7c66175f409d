/*
 * Lazily produces the picker icon drawable from a stored resource id.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

final class IconDrawableProvider extends DrawableValue {
    private final int iconResId;

    IconDrawableProvider(Object[] objArr, int i) {
        super(objArr);
        this.iconResId = i;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        // A new drawable is loaded through the fragment's static helper for the context given on
        // each call.
        return MapPointPickerFragment3.loadDrawable(this.iconResId, context);
    }
}
