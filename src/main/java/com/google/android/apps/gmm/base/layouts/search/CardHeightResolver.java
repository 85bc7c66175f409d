/*
 * Computes a pixel length for the layout: the 8dp or 16dp card margin chosen by OrientedDimen for
 * this context, less 4dp, plus 48dp and 30dp more unless the app flags skip the top inset.
 * SearchCardLayout uses it as the card's end margin in landscape when the active flag holds.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class CardHeightResolver implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        DimensionValue smallMargin;
        DimensionValue largeMargin;
        int secondaryWidth;
        smallMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        largeMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        // Math.ceil rounds the 4dp trim up to whole pixels, so at density 1.5 it removes 6px; with
        // a 16dp margin at density 2.0 the result is 32 - 8 = 24px.
        secondaryWidth = new OrientedDimen(smallMargin, smallMargin, largeMargin, largeMargin).getPixelSize(context)
                        - ((int) Math.ceil(context.getResources().getDisplayMetrics().density * 4.0F));

        AppFlags flags = AppFlags.from(context);
        // With the flag set, only the trimmed margin is returned, which is 24px in the example
        // above.
        if (flags.skipsTopInset) {
            return secondaryWidth;
        } else {
            // Adds a 48dp and a 30dp dimension on top of the margin
            DimensionValue primaryHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            int primaryHeightPx = TypedValue.complexToDimensionPixelSize(primaryHeight.value, context.getResources().getDisplayMetrics());
            DimensionValue thickness = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                    ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
            // complexToDimensionPixelSize converts each dp value to whole pixels; at density 2.0
            // this adds 60 + 96 to the 24px margin, for 180px in total.
            return TypedValue.complexToDimensionPixelSize(thickness.value, context.getResources().getDisplayMetrics()) + primaryHeightPx + secondaryWidth;
        }
    }
}
