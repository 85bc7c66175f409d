/*
 * Computes a side margin for stream content from the display width. The margin is zero on
 * non-tablet configurations and on displays at most 570dp wide; otherwise it is half the width
 * beyond 570dp, with a floor, converted to pixels. Every call reads the display and metrics from
 * the given Context afresh.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class ScreenWidthDimension implements aw {

    /**
     * All three accessors truncate the pixel value toward zero, so 37.8 px yields 37, returned
     * here as a float.
     */
    @Override
    public final float a(Context context) {
        return (int) computeWidth(context);
    }

    @Override
    public final int b(Context context) {
        return (int) computeWidth(context);
    }

    @Override
    public final int c(Context context) {
        return (int) computeWidth(context);
    }

    /**
     * Returns 0 unless the configuration is a tablet one, or when the display is at most 570dp wide.
     */
    private static float computeWidth(Context context) {
        if (!bs.isTabletConfiguration(context.getResources().getConfiguration())) {
            return 0;
        }
        Point screenSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getSize(screenSize);
        float widthDp = screenSize.x / context.getResources().getDisplayMetrics().density;
        float marginSpace = widthDp - 570.0f;
        // Each side gets half of the width beyond 570dp, but at least 20dp.
        if (marginSpace > 0) {
            float combinedMargin = marginSpace / 2;
            double margin = Math.max(combinedMargin, 20.0f);
            // For example, a 1600 px display at density 2 is 800dp, leaving 230dp, so the margin
            // is 115dp. That is packed as (115 << 8) | 1 and converted back to 230 px. At 600dp
            // the half is only 15dp, so the 20dp floor applies instead.
            return TypedValue.complexToDimension(
                    new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(margin)
                            ? (DoubleMath.roundToInt(margin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : ((int) margin & 0xffffff) << 8 | 1).a,
                    context.getResources().getDisplayMetrics());
        } else {
            return 0;
        }
    }
}
