/*
 * Wraps another drawable value and, when the context's layout direction is right-to-left, returns
 * the inner drawable wrapped in FlippedDrawable. In every other case it returns the inner drawable
 * unchanged.
 */
package com.google.android.apps.gmm.base.views.drawables;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.shadow.FlippedDrawable;

public final class LargeScreenDrawable extends com.google.android.libraries.curvular.j.ag {
    private final DrawableValue drawable;
    public LargeScreenDrawable(Object[] arguments, DrawableValue drawable) {
        super(arguments);
        this.drawable = drawable;
    }
    @Override
    public final boolean hasVariableContent() {
        return true;
    }
    @Override
    public final Drawable createDrawable(Context context) {
        Drawable drawable = this.drawable.createDrawable(context);
        // Masking screenLayout with SCREENLAYOUT_LAYOUTDIR_MASK keeps only the layout-direction
        // bits. Only an exact RTL value causes the wrap, so LTR and undefined directions return
        // the drawable as it is.
        if ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) ==
                Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
            return new FlippedDrawable(drawable);
        }
        return drawable;
    }
}
