/*
 * Orders Dimension objects by their size in pixels, resolved against the Context captured at
 * construction, so mixed units compare on one scale.
 */
package com.google.android.apps.gmm.car.views;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.common.c.nh;

final class ContextWeightComparator extends nh {
    private final Context context;

    public ContextWeightComparator(Context context) {
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Dimension dimension = (Dimension) obj;
        Dimension dimension2 = (Dimension) obj2;
        // Both arguments must be Dimension instances or the casts throw; Float.compare gives a
        // total order, including NaN.
        return Float.compare(dimension.getPixels(context), dimension2.getPixels(context));
    }
}
