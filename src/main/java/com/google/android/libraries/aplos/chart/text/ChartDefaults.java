/*
 * Holds default chart colors, an anti-aliased paint, an empty bounds rect and spacings scaled from
 * one dip.
 */
package com.google.android.libraries.aplos.chart.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.ScaleFactors;

public final class ChartDefaults {
    public final int borderColor;
    public final RectF bounds;
    public final float innerSpacing;
    public final float noSpacing;
    public final Paint paint;
    public final int shadowColor;
    public final float thinSpacing;
    public final float unitSpacing;
    public final int unsetColor;
    public final float wideSpacing;

    public ChartDefaults(Context context) {
        this.unsetColor = -1;
        this.paint = new Paint();
        this.bounds = new RectF();
        this.borderColor = Color.parseColor("#BDBDBD");
        // Black at alpha 51 of 255, one fifth opacity.
        this.shadowColor = Color.argb(51, 0, 0, 0);
        this.paint.setAntiAlias(true);
        // Spacings are multiples of the one-dip size: with density 3, inner and wide spacing are
        // 6, unit and thin are 3, and none is 0.
        this.innerSpacing = 2.0f * unitSpacing(context);
        this.unitSpacing = unitSpacing(context);
        this.noSpacing = 0.0f * unitSpacing(context);
        this.wideSpacing = 2.0f * unitSpacing(context);
        this.thinSpacing = unitSpacing(context);
    }

    /** Refreshes the shared one-dip size from the context, when one is given, and returns it. */
    private static float unitSpacing(Context context) {
        // A null context leaves unchanged the density last stored in the shared ScaleFactors
        // field.
        if (context != null) {
            ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics());
        }
        return ScaleFactors.density;
    }
}
