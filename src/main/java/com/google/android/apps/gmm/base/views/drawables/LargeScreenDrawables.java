/*
 * Single helper that wraps a drawable value in LargeScreenDrawable, also passing it as the only
 * superclass argument.
 */
package com.google.android.apps.gmm.base.views.drawables;

import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class LargeScreenDrawables {
    public static DrawableValue forLargeScreen(DrawableValue drawable) {
        return new LargeScreenDrawable(new Object[]{drawable}, drawable);
    }
}
