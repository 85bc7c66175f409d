/*
 * InsetDrawable with one inset on all sides whose getPadding returns false and leaves the rect
 * untouched, so the inset adds no padding to its view.
 */
package com.google.android.apps.gmm.map.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

final class NoPaddingInsetDrawable extends InsetDrawable {
    public NoPaddingInsetDrawable(Drawable drawable, int inset) {
        super(drawable, inset);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}
