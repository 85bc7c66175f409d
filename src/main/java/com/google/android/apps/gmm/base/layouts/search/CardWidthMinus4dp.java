/*
 * Resolves the 8dp or 16dp card margin chosen by OrientedDimen to pixels and subtracts 4dp,
 * rounded up to whole pixels. SearchCardLayout uses the result as the card's start margin, and as
 * its end margin unless the view is in landscape and active.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class CardWidthMinus4dp implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        DimensionValue smallMargin;
        DimensionValue largeMargin;
        smallMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        largeMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        // Math.ceil rounds the 4dp trim up, so at density 2.0 a 16dp margin gives 32 - 8 = 24px,
        // and at density 1.5 the trim removes 6px.
        return new OrientedDimen(smallMargin, smallMargin, largeMargin, largeMargin).getPixelSize(context) - ((int) Math.ceil(context.getResources().getDisplayMetrics().density * 4.0F));
    }
}
